/*
 * Declares GET /v1/area/names, which returns the matching areas wrapped in RestResponse. A
 * comma-separated value such as names=a,b is bound by Spring into a two-element list.
 */
package com.yx.demo.center.data.query;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.data.api.dto.AreaDto;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/v1/area")
@ResponseBody
public interface IAreaExtQueryApi {

    /**
     * Because required is false, a missing names parameter arrives as null instead of the request
     * being rejected.
     */
    @GetMapping("/names")
    RestResponse<List<AreaDto>> getAreaByNames(@RequestParam(required = false) List<String> names);
}
