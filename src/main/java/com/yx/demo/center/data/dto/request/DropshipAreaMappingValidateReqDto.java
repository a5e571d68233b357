/*
 * Carries the province, city and district codes in the validate endpoint's JSON body.
 */
package com.yx.demo.center.data.dto.request;

import lombok.Data;

@Data
public class DropshipAreaMappingValidateReqDto {

    private String provinceCode;

    private String cityCode;

    private String districtCode;
}
