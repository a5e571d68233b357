/*
 * Exercises the three dropship area mapping endpoints end to end through MockMvc, against the
 * loaded application and its data. Helpers build the JSON bodies with String.format. Failures are
 * asserted through valid and failCode in the body, never through the HTTP status.
 */
package com.yx.demo.center.data;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class DropshipAreaMappingQueryApiTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void childrenListsMappedCspRowsBySortNoThenCode() throws Exception {
        // contains requires exactly this order, and 3301, 3303, 3302 is not ascending code order.
        // The first row must also be named 杭州市.
        mockMvc.perform(get("/v1/dropship-area-mapping/children").param("parentCode", "33").param("level", "2"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data[*].code", contains("3301", "3303", "3302")))
                .andExpect(jsonPath("$.data[0].name").value("杭州市"));
        // Without parentCode the result must be empty, not every level-2 node.
        mockMvc.perform(get("/v1/dropship-area-mapping/children").param("level", "2"))
                .andExpect(jsonPath("$.data", empty()));
    }

    @Test
    void validateAcceptsAMappedChain() throws Exception {
        // A fully mapped chain returns valid true with every node filled in, and the district's
        // parentCode links it to city 3301.
        validate("33", "3301", "330106")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.valid").value(true))
                .andExpect(jsonPath("$.data.province.code").value("33"))
                .andExpect(jsonPath("$.data.district.parentCode").value("3301"));
    }

    @Test
    void validateFailures() throws Exception {
        // A blank city code is neither skipped nor accepted; it fails as not found.
        expectFail(validate("33", " ", "330106"), "AREA_MAPPING_NOT_FOUND");
        // The district 330108 is expected to exist but count as disabled, which gives a fail code
        // distinct from not found.
        expectFail(validate("33", "3301", "330108"), "AREA_MAPPING_DISABLED");
        // The district 330109 is expected to be unknown.
        expectFail(validate("33", "3301", "330109"), "AREA_MAPPING_NOT_FOUND");
        // The district 330203 does not sit under city 3301, so the parent-child check fails, and
        // the exact message text is asserted.
        expectFail(validate("33", "3301", "330203"), "AREA_MAPPING_NOT_FOUND")
                .andExpect(jsonPath("$.data.failMessage").value("省市区父子关系未匹配到营销云地址映射"));
    }

    @Test
    void resolveFindsTheChainByNames() throws Exception {
        resolve("浙江省", "杭州市", "西湖区")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.valid").value(true))
                .andExpect(jsonPath("$.data.district.code").value("330106"));
    }

    @Test
    void resolveByNormalizedNameAndFailures() throws Exception {
        // The shortened names 浙江 and 杭州 must still resolve to city 3301.
        resolve("浙江", "杭州", "西湖区").andExpect(jsonPath("$.data.city.code").value("3301"));
        // This chain must fail as AMBIGUOUS rather than resolve to one of several matches.
        expectFail(resolve("浙江省", "温州市", "鹿城区"), "AREA_MAPPING_AMBIGUOUS");
        // An unknown district name fails as not found, even though the province and city match.
        expectFail(resolve("浙江省", "杭州市", "火星区"), "AREA_MAPPING_NOT_FOUND");
    }

    private ResultActions validate(String provinceCode, String cityCode, String districtCode) throws Exception {
        // Values are pasted into the JSON without escaping, so they must not contain quotes or
        // backslashes.
        return postJson("/validate", String.format("{\"provinceCode\":\"%s\",\"cityCode\":\"%s\",\"districtCode\":\"%s\"}",
                provinceCode, cityCode, districtCode));
    }

    private ResultActions resolve(String provinceName, String cityName, String districtName) throws Exception {
        return postJson("/resolve", String.format("{\"provinceName\":\"%s\",\"cityName\":\"%s\",\"districtName\":\"%s\"}",
                provinceName, cityName, districtName));
    }

    private ResultActions postJson(String path, String body) throws Exception {
        return mockMvc.perform(post("/v1/dropship-area-mapping" + path).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Returns the ResultActions so a caller can chain further checks, as the 330203 case does with
     * failMessage.
     */
    private ResultActions expectFail(ResultActions result, String failCode) throws Exception {
        return result.andExpect(jsonPath("$.data.valid").value(false))
                .andExpect(jsonPath("$.data.failCode").value(failCode));
    }
}
