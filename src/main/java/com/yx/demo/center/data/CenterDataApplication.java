/*
 * Boots the Spring Boot service, and @MapperScan on the dao.mapper package turns AreaMapper and
 * DropshipAreaMappingMapper into injectable beans.
 */
package com.yx.demo.center.data;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan("com.dtyunxi.yundt.cube.center.data.dao.mapper")
public class CenterDataApplication {

    public static void main(String[] args) {
        SpringApplication.run(CenterDataApplication.class, args);
    }
}
