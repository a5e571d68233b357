/*
 * Starts the full application context and calls GET /v1/area/names through MockMvc, so it runs
 * against whatever area data the configured datasource holds.
 */
package com.yx.demo.center.data;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class AreaExtQueryApiTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void getAreaByNamesReturnsTheKnownAreas() throws Exception {
        // The single comma-separated value binds to three names. The unknown 火星 is dropped, which
        // leaves exactly the two known codes in any order, and the city's parentCode must equal
        // the province code.
        mockMvc.perform(get("/v1/area/names").param("names", "浙江省,杭州市,火星"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data[*].code", containsInAnyOrder("330000", "330100")))
                .andExpect(jsonPath("$.data[?(@.code == '330100')].parentCode").value("330000"));
        // An empty names value must give an empty data array, not an error.
        mockMvc.perform(get("/v1/area/names").param("names", ""))
                .andExpect(jsonPath("$.data", empty()));
    }
}
