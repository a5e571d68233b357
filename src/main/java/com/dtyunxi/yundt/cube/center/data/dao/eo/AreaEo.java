/*
 * Maps a row of the area table through MyBatis-Plus, which AreaExtQueryServiceImpl then copies
 * into AreaDto.
 */
package com.dtyunxi.yundt.cube.center.data.dao.eo;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

@Data
@TableName("area")
public class AreaEo {

    private String code;

    private String name;

    private String parentCode;

    private Integer level;
}
