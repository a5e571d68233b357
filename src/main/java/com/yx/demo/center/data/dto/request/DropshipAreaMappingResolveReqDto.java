/*
 * Carries the province, city and district names in the resolve endpoint's JSON body.
 */
package com.yx.demo.center.data.dto.request;

import lombok.Data;

@Data
public class DropshipAreaMappingResolveReqDto {

    private String provinceName;

    private String cityName;

    private String districtName;
}
