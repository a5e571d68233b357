/*
 * Answers queries against the area-mapping table for the CSP target system, building MyBatis-Plus
 * query wrappers and turning rows into node DTOs. children lists mapped rows under one parent.
 * validate checks that three codes form a mapped province, city and district chain. resolve turns
 * three names into codes level by level, scoping each level by the code found one level up, and
 * then hands them to validate. Rejections come back as a response with valid false plus a fail
 * code and message, and the class keeps no state beyond the injected mapper.
 */
package com.yx.demo.center.data.biz.service.query.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.dtyunxi.yundt.cube.center.data.dao.eo.DropshipAreaMappingEo;
import com.dtyunxi.yundt.cube.center.data.dao.mapper.DropshipAreaMappingMapper;
import com.google.common.collect.Lists;
import com.yx.demo.center.data.biz.service.query.IDropshipAreaMappingQueryService;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingResolveReqDto;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingNodeRespDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class DropshipAreaMappingQueryServiceImpl implements IDropshipAreaMappingQueryService {

    /**
     * Every read goes through baseWrapper, so only rows whose target_system equals this value are
     * seen.
     */
    private static final String TARGET_SYSTEM_CSP = "CSP";
    /**
     * A row must carry this status to be listed, resolved or accepted; DISABLED gets its own fail
     * code in validate, and any other status is reported as not found.
     */
    private static final String STATUS_MAPPED = "MAPPED";
    private static final String STATUS_DISABLED = "DISABLED";
    /**
     * Value required in the dr column of every row read.
     */
    private static final int NORMAL = 0;
    /**
     * Values stored in the level column; validate expects exactly 1, 2 and 3 for province, city
     * and district.
     */
    private static final int LEVEL_PROVINCE = 1;
    private static final int LEVEL_CITY = 2;
    private static final int LEVEL_DISTRICT = 3;

    @Resource
    private DropshipAreaMappingMapper dropshipAreaMappingMapper;

    @Override
    public List<DropshipAreaMappingNodeRespDto> children(String parentCode, Integer level) {
        // A blank parent code or a missing level yields an empty list without touching the
        // database.
        if (level == null || StringUtils.isBlank(parentCode)) {
            return Lists.newArrayList();
        }
        // Ordering by sort_no and then csp_code keeps sibling order stable when sort numbers tie.
        QueryWrapper<DropshipAreaMappingEo> wrapper = baseWrapper()
                .eq("csp_parent_code", parentCode)
                .eq("level", level)
                .eq("mapping_status", STATUS_MAPPED)
                .orderByAsc("sort_no", "csp_code");
        return dropshipAreaMappingMapper.selectList(wrapper).stream()
                .map(this::toNode)
                .collect(Collectors.toList());
    }

    @Override
    public DropshipAreaMappingValidateRespDto validate(DropshipAreaMappingValidateReqDto reqDto) {
        // A missing code is reported as not found rather than as a separate input error.
        if (reqDto == null || StringUtils.isAnyBlank(reqDto.getProvinceCode(), reqDto.getCityCode(), reqDto.getDistrictCode())) {
            return fail("AREA_MAPPING_NOT_FOUND", "省市区编码未匹配到营销云地址映射");
        }

        // One IN query fetches all three rows; it does not filter by mapping status, so the status
        // checks below are what reject unmapped or disabled rows.
        List<DropshipAreaMappingEo> mappings = queryByCodes(Lists.newArrayList(reqDto.getProvinceCode(), reqDto.getCityCode(), reqDto.getDistrictCode()));
        // On duplicate csp codes the first row is kept, so toMap does not throw. If the request
        // repeats a code, for example the same code for city and district, both lookups get the
        // same row and the level check below fails.
        Map<String, DropshipAreaMappingEo> mappingMap = mappings.stream()
                .collect(Collectors.toMap(DropshipAreaMappingEo::getCspCode, Function.identity(), (left, right) -> left));

        DropshipAreaMappingEo province = mappingMap.get(reqDto.getProvinceCode());
        DropshipAreaMappingEo city = mappingMap.get(reqDto.getCityCode());
        DropshipAreaMappingEo district = mappingMap.get(reqDto.getDistrictCode());
        if (province == null || city == null || district == null) {
            return fail("AREA_MAPPING_NOT_FOUND", "省市区编码未匹配到营销云地址映射");
        }
        // Disabled is checked before mapped, so a disabled row gets AREA_MAPPING_DISABLED instead
        // of the generic not-found code.
        if (isDisabled(province) || isDisabled(city) || isDisabled(district)) {
            return fail("AREA_MAPPING_DISABLED", "地址映射已停用");
        }
        if (!isMapped(province) || !isMapped(city) || !isMapped(district)) {
            return fail("AREA_MAPPING_NOT_FOUND", "省市区编码未匹配到营销云地址映射");
        }
        // Each row must sit at its own level, and the chain must link by parent code: the city's
        // parent is the province code and the district's parent is the city code, so a district
        // belonging to another city fails here.
        if (!isProvinceLevel(province) || !isCityLevel(city) || !isDistrictLevel(district)
                || !StringUtils.equals(city.getCspParentCode(), province.getCspCode())
                || !StringUtils.equals(district.getCspParentCode(), city.getCspCode())) {
            return fail("AREA_MAPPING_NOT_FOUND", "省市区父子关系未匹配到营销云地址映射");
        }

        // Success carries all three rows as nodes and leaves failCode and failMessage unset.
        DropshipAreaMappingValidateRespDto respDto = new DropshipAreaMappingValidateRespDto();
        respDto.setValid(true);
        respDto.setProvince(toNode(province));
        respDto.setCity(toNode(city));
        respDto.setDistrict(toNode(district));
        return respDto;
    }

    @Override
    public DropshipAreaMappingValidateRespDto resolve(DropshipAreaMappingResolveReqDto reqDto) {
        if (reqDto == null || StringUtils.isAnyBlank(reqDto.getProvinceName(), reqDto.getCityName(), reqDto.getDistrictName())) {
            return fail("AREA_MAPPING_NOT_FOUND", "省市区名称未匹配到营销云地址映射");
        }

        // Provinces are searched with no parent code, so the province name must match exactly one
        // mapped level-1 row.
        List<DropshipAreaMappingEo> provinces = queryByLevelAndName(LEVEL_PROVINCE, reqDto.getProvinceName(), null);
        // Zero candidates give AREA_MAPPING_NOT_FOUND and two or more give AREA_MAPPING_AMBIGUOUS;
        // the check runs after each level, so a later level is never queried under an unclear
        // parent.
        if (provinces.size() != 1) {
            return failByCandidateSize(provinces.size());
        }
        // The city search is confined to children of the single province found, so equal city
        // names in different provinces do not collide.
        List<DropshipAreaMappingEo> cities = queryByLevelAndName(LEVEL_CITY, reqDto.getCityName(), provinces.get(0).getCspCode());
        if (cities.size() != 1) {
            return failByCandidateSize(cities.size());
        }
        List<DropshipAreaMappingEo> districts = queryByLevelAndName(LEVEL_DISTRICT, reqDto.getDistrictName(), cities.get(0).getCspCode());
        if (districts.size() != 1) {
            return failByCandidateSize(districts.size());
        }

        // The resolved codes go back through validate, which rechecks levels, statuses and parent
        // links and builds the node DTOs.
        DropshipAreaMappingValidateReqDto validateReqDto = new DropshipAreaMappingValidateReqDto();
        validateReqDto.setProvinceCode(provinces.get(0).getCspCode());
        validateReqDto.setCityCode(cities.get(0).getCspCode());
        validateReqDto.setDistrictCode(districts.get(0).getCspCode());
        return validate(validateReqDto);
    }

    /**
     * A fresh wrapper is built per call, and every query here starts from it.
     */
    private QueryWrapper<DropshipAreaMappingEo> baseWrapper() {
        return new QueryWrapper<DropshipAreaMappingEo>()
                .eq("target_system", TARGET_SYSTEM_CSP)
                .eq("dr", NORMAL);
    }

    private List<DropshipAreaMappingEo> queryByCodes(List<String> codes) {
        return dropshipAreaMappingMapper.selectList(baseWrapper().in("csp_code", codes));
    }

    /**
     * Tries an exact name match first and falls back to a fuzzy match only when that returns
     * nothing; a non-empty exact result is returned even with several rows, and resolve then
     * reports it as ambiguous.
     */
    private List<DropshipAreaMappingEo> queryByLevelAndName(Integer level, String name, String parentCode) {
        QueryWrapper<DropshipAreaMappingEo> wrapper = baseWrapper()
                .eq("level", level)
                .eq("mapping_status", STATUS_MAPPED)
                .eq("csp_name", name);
        // A blank parent code skips the parent filter; resolve relies on this for provinces.
        if (StringUtils.isNotBlank(parentCode)) {
            wrapper.eq("csp_parent_code", parentCode);
        }
        List<DropshipAreaMappingEo> exactMatches = dropshipAreaMappingMapper.selectList(wrapper);
        if (CollectionUtils.isNotEmpty(exactMatches)) {
            return exactMatches;
        }

        // The fallback LIKE searches with the normalized name and is wider than the final result.
        // For example, 广东省 normalizes to 广东, the LIKE finds rows containing 广东, and the filter
        // below keeps only rows whose own normalized name is exactly 广东.
        QueryWrapper<DropshipAreaMappingEo> likeWrapper = baseWrapper()
                .eq("level", level)
                .eq("mapping_status", STATUS_MAPPED)
                .like("csp_name", normalizeAreaName(name));
        if (StringUtils.isNotBlank(parentCode)) {
            likeWrapper.eq("csp_parent_code", parentCode);
        }
        // Comparing normalized forms on both sides drops rows that only contain the search text
        // inside a longer name.
        return dropshipAreaMappingMapper.selectList(likeWrapper).stream()
                .filter(item -> StringUtils.equals(normalizeAreaName(item.getCspName()), normalizeAreaName(name)))
                .collect(Collectors.toList());
    }

    /**
     * Maps a candidate count other than one to a rejection: more than one is ambiguous, and zero
     * falls through to not found.
     */
    private DropshipAreaMappingValidateRespDto failByCandidateSize(int size) {
        if (size > 1) {
            return fail("AREA_MAPPING_AMBIGUOUS", "省市区名称匹配到多个营销云地址映射");
        }
        return fail("AREA_MAPPING_NOT_FOUND", "省市区名称未匹配到营销云地址映射");
    }

    /**
     * Single builder for rejections, so every failure has the same valid false shape.
     */
    private DropshipAreaMappingValidateRespDto fail(String failCode, String failMessage) {
        DropshipAreaMappingValidateRespDto respDto = new DropshipAreaMappingValidateRespDto();
        respDto.setValid(false);
        respDto.setFailCode(failCode);
        respDto.setFailMessage(failMessage);
        return respDto;
    }

    /**
     * Copies the CSP code, name, parent code and level together with the smallb fields and the
     * mapping status; both children and validate use it.
     */
    private DropshipAreaMappingNodeRespDto toNode(DropshipAreaMappingEo eo) {
        DropshipAreaMappingNodeRespDto node = new DropshipAreaMappingNodeRespDto();
        node.setCode(eo.getCspCode());
        node.setName(eo.getCspName());
        node.setParentCode(eo.getCspParentCode());
        node.setLevel(eo.getLevel());
        node.setSmallbCode(eo.getSmallbCode());
        node.setSmallbName(eo.getSmallbName());
        node.setSmallbParentCode(eo.getSmallbParentCode());
        node.setMappingStatus(eo.getMappingStatus());
        return node;
    }

    /**
     * The string comparison is null-safe, so a row with no status is neither mapped nor disabled,
     * and validate reports it as not found.
     */
    private boolean isMapped(DropshipAreaMappingEo eo) {
        return StringUtils.equals(STATUS_MAPPED, eo.getMappingStatus());
    }

    private boolean isDisabled(DropshipAreaMappingEo eo) {
        return StringUtils.equals(STATUS_DISABLED, eo.getMappingStatus());
    }

    /**
     * Boxed values are compared with equals, so a null level simply fails to match rather than
     * throwing on unboxing.
     */
    private boolean isProvinceLevel(DropshipAreaMappingEo eo) {
        return eo != null && Integer.valueOf(LEVEL_PROVINCE).equals(eo.getLevel());
    }

    private boolean isCityLevel(DropshipAreaMappingEo eo) {
        return eo != null && Integer.valueOf(LEVEL_CITY).equals(eo.getLevel());
    }

    private boolean isDistrictLevel(DropshipAreaMappingEo eo) {
        return eo != null && Integer.valueOf(LEVEL_DISTRICT).equals(eo.getLevel());
    }

    /**
     * Blank input becomes an empty string, so the comparisons in queryByLevelAndName never receive
     * null.
     */
    private String normalizeAreaName(String name) {
        if (StringUtils.isBlank(name)) {
            return "";
        }
        // Whitespace is stripped first, then suffixes are removed wherever they occur, longest
        // first, so a compound form goes whole before its shorter tail. For example, 新疆维吾尔自治区
        // loses 维吾尔自治区 and becomes 新疆, whereas removing 区 first would leave 新疆维吾尔自治.
        return name.replaceAll("\\s+", "")
                .replace("特别行政区", "")
                .replace("维吾尔自治区", "")
                .replace("壮族自治区", "")
                .replace("回族自治区", "")
                .replace("自治区", "")
                .replace("自治州", "")
                .replace("自治县", "")
                .replace("地区", "")
                .replace("省", "")
                .replace("市", "")
                .replace("区", "")
                .replace("县", "")
                .replace("盟", "")
                .replace("旗", "");
    }
}
