/*
 * Mirrors DropshipAreaMappingEo field for field, using code, name and parentCode in place of the
 * csp-prefixed fields.
 */
package com.yx.demo.center.data.dto.response;

import lombok.Data;

@Data
public class DropshipAreaMappingNodeRespDto {

    private String code;

    private String name;

    private String parentCode;

    private Integer level;

    private String smallbCode;

    private String smallbName;

    private String smallbParentCode;

    private String mappingStatus;
}
