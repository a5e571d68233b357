/*
 * Carries one area row outward: code, name, parent code and level.
 */
package com.dtyunxi.yundt.cube.center.data.api.dto;

import lombok.Data;

@Data
public class AreaDto {

    private String code;

    private String name;

    private String parentCode;

    private Integer level;
}
