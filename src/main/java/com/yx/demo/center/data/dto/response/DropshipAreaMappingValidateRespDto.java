/*
 * Reports a chain check: either valid with the matched province, city and district nodes, or a
 * failCode and failMessage.
 */
package com.yx.demo.center.data.dto.response;

import lombok.Data;

@Data
public class DropshipAreaMappingValidateRespDto {

    private Boolean valid;

    private String failCode;

    private String failMessage;

    private DropshipAreaMappingNodeRespDto province;

    private DropshipAreaMappingNodeRespDto city;

    private DropshipAreaMappingNodeRespDto district;
}
