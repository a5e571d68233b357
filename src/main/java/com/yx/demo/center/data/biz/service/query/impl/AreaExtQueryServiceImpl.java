/*
 * Looks up areas by exact name: it runs one IN query on the name column through AreaMapper and
 * copies each row into an AreaDto.
 */
package com.yx.demo.center.data.biz.service.query.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.dtyunxi.yundt.cube.center.data.api.dto.AreaDto;
import com.dtyunxi.yundt.cube.center.data.dao.eo.AreaEo;
import com.dtyunxi.yundt.cube.center.data.dao.mapper.AreaMapper;
import com.google.common.collect.Lists;
import com.yx.demo.center.data.biz.service.query.IAreaExtQueryService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class AreaExtQueryServiceImpl implements IAreaExtQueryService {

    @Resource
    private AreaMapper areaMapper;

    @Override
    public List<AreaDto> getAreaByNames(List<String> names) {
        // Returns early so an empty list never becomes an empty IN clause; unknown names are simply absent.
        if (CollectionUtils.isEmpty(names)) {
            return Lists.newArrayList();
        }
        // Matching is exact, so 浙江 does not find 浙江省. A name listed twice still yields its row
        // once, because SQL IN only tests membership. With no ORDER BY, rows come back in database
        // order, not input order.
        return areaMapper.selectList(new QueryWrapper<AreaEo>().in("name", names)).stream()
                .map(this::toDto)
                .collect(Collectors.toList());
    }

    /**
     * Copies field by field, so a null level or parent code passes through as null.
     */
    private AreaDto toDto(AreaEo eo) {
        AreaDto dto = new AreaDto();
        dto.setCode(eo.getCode());
        dto.setName(eo.getName());
        dto.setParentCode(eo.getParentCode());
        dto.setLevel(eo.getLevel());
        return dto;
    }
}
