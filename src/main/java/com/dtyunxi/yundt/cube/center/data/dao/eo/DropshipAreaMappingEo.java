/*
 * Maps a row of dropship_area_mapping, which pairs a csp area (code, name, parent code, level)
 * with a smallb area and a mapping status.
 */
package com.dtyunxi.yundt.cube.center.data.dao.eo;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

@Data
@TableName("dropship_area_mapping")
public class DropshipAreaMappingEo {

    private String cspCode;

    private String cspName;

    private String cspParentCode;

    private Integer level;

    private String smallbCode;

    private String smallbName;

    private String smallbParentCode;

    private String mappingStatus;
}
