/*
 * Gives the generic MyBatis-Plus query and CRUD methods over AreaEo, with no custom SQL.
 */
package com.dtyunxi.yundt.cube.center.data.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.dtyunxi.yundt.cube.center.data.dao.eo.AreaEo;

public interface AreaMapper extends BaseMapper<AreaEo> {
}
