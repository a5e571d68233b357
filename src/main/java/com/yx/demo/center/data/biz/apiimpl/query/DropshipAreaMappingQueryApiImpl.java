/*
 * Implements the dropship area-mapping query API as a Spring service. Each call is forwarded
 * unchanged to IDropshipAreaMappingQueryService, and the returned value is wrapped in a
 * RestResponse. The service reports a rejected address inside the response DTO with valid set to
 * false, so such a rejection still arrives here as an ordinary response body.
 */
package com.yx.demo.center.data.biz.apiimpl.query;

import com.dtyunxi.rest.RestResponse;
import com.yx.demo.center.data.biz.service.query.IDropshipAreaMappingQueryService;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingResolveReqDto;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingNodeRespDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;
import com.yx.demo.center.data.query.IDropshipAreaMappingQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DropshipAreaMappingQueryApiImpl implements IDropshipAreaMappingQueryApi {

    @Resource
    private IDropshipAreaMappingQueryService dropshipAreaMappingQueryService;

    /**
     * Lists the children of a parent code at one level; the service returns an empty list when
     * either argument is missing.
     */
    @Override
    public RestResponse<List<DropshipAreaMappingNodeRespDto>> children(String parentCode, Integer level) {
        return new RestResponse<>(dropshipAreaMappingQueryService.children(parentCode, level));
    }

    @Override
    public RestResponse<DropshipAreaMappingValidateRespDto> validate(DropshipAreaMappingValidateReqDto reqDto) {
        return new RestResponse<>(dropshipAreaMappingQueryService.validate(reqDto));
    }

    /**
     * Name-based lookup with the same result shape as validate, because the service ends by
     * validating the codes it resolved.
     */
    @Override
    public RestResponse<DropshipAreaMappingValidateRespDto> resolve(DropshipAreaMappingResolveReqDto reqDto) {
        return new RestResponse<>(dropshipAreaMappingQueryService.resolve(reqDto));
    }
}
