/*
 * Gives the generic MyBatis-Plus query and CRUD methods over DropshipAreaMappingEo, registered by
 * the mapper scan.
 */
package com.dtyunxi.yundt.cube.center.data.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.dtyunxi.yundt.cube.center.data.dao.eo.DropshipAreaMappingEo;

public interface DropshipAreaMappingMapper extends BaseMapper<DropshipAreaMappingEo> {
}
