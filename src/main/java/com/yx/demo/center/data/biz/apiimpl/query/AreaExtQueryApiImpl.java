/*
 * Exposes area lookup by name as a Spring service: the list of names goes straight to
 * IAreaExtQueryService, and the resulting AreaDto list is wrapped in a RestResponse.
 */
package com.yx.demo.center.data.biz.apiimpl.query;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.data.api.dto.AreaDto;
import com.yx.demo.center.data.biz.service.query.IAreaExtQueryService;
import com.yx.demo.center.data.query.IAreaExtQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AreaExtQueryApiImpl implements IAreaExtQueryApi {

    @Resource
    private IAreaExtQueryService areaExtQueryService;

    @Override
    public RestResponse<List<AreaDto>> getAreaByNames(List<String> names) {
        List<AreaDto> areaDtoList = areaExtQueryService.getAreaByNames(names);
        return new RestResponse<>(areaDtoList);
    }
}
