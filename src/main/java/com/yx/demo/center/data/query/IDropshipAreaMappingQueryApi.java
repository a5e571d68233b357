/*
 * Declares the three dropship area mapping endpoints, each wrapping its payload in RestResponse.
 * children lists mapping nodes under a parent code and level. validate checks a province, city and
 * district code chain, and resolve runs the same check starting from names. validate and resolve
 * share one response type, so callers read the outcome from valid and failCode in the body.
 */
package com.yx.demo.center.data.query;

import com.dtyunxi.rest.RestResponse;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingResolveReqDto;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingNodeRespDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The HTTP mapping lives here, so the implementing @Service serves it without a controller.
 */
@RequestMapping("/v1/dropship-area-mapping")
@ResponseBody
public interface IDropshipAreaMappingQueryApi {

    /**
     * Both parameters are optional, so an absent parentCode arrives as null rather than causing a
     * 400; the tests expect an empty list in that case.
     */
    @GetMapping("/children")
    RestResponse<List<DropshipAreaMappingNodeRespDto>> children(@RequestParam(required = false) String parentCode,
                                                                @RequestParam(required = false) Integer level);

    /**
     * The three codes come in a JSON body, not as query parameters.
     */
    @PostMapping("/validate")
    RestResponse<DropshipAreaMappingValidateRespDto> validate(@RequestBody DropshipAreaMappingValidateReqDto reqDto);

    /**
     * The tests show that shortened names such as 浙江 also resolve.
     */
    @PostMapping("/resolve")
    RestResponse<DropshipAreaMappingValidateRespDto> resolve(@RequestBody DropshipAreaMappingResolveReqDto reqDto);
}
