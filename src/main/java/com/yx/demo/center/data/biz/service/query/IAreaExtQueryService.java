/*
 * Declares the contract for looking up area records by a list of names.
 */
package com.yx.demo.center.data.biz.service.query;

import com.dtyunxi.yundt.cube.center.data.api.dto.AreaDto;

import java.util.List;

public interface IAreaExtQueryService {

    List<AreaDto> getAreaByNames(List<String> names);
}
