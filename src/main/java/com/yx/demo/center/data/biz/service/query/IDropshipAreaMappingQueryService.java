/*
 * Declares the dropship area-mapping queries used by the API layer.
 */
package com.yx.demo.center.data.biz.service.query;

import com.yx.demo.center.data.dto.request.DropshipAreaMappingResolveReqDto;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingNodeRespDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;

import java.util.List;

public interface IDropshipAreaMappingQueryService {

    /**
     * Lists the mapped child nodes of a parent code at a given level.
     */
    List<DropshipAreaMappingNodeRespDto> children(String parentCode, Integer level);

    /**
     * Checks a province, city and district code triple and reports problems in the response.
     */
    DropshipAreaMappingValidateRespDto validate(DropshipAreaMappingValidateReqDto reqDto);

    /**
     * Turns names into codes, then applies the same checks as validate.
     */
    DropshipAreaMappingValidateRespDto resolve(DropshipAreaMappingResolveReqDto reqDto);
}
