/*
 * MyBatis-Plus mapper for OperationLog; its CRUD methods come from BaseMapper, and @Mapper
 * registers it.
 */
package cn.norvavan.web.core.dao;

import cn.norvavan.web.core.domain.entity.admin.OperationLog;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OperationLogDao extends BaseMapper<OperationLog> {
}
