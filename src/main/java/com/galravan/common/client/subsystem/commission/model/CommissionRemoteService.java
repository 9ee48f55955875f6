package com.galravan.common.client.subsystem.commission.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.commission.filter.CommissionConditions;
import com.galravan.common.client.subsystem.commission.filter.CommissionFilter;

import java.util.List;

import web.application.entity.Commission;

/**
 * 
 * 提成记录模型远程服务接口
 * 
 * 封装了提成记录远程查询, 保存, 删除
 * 
 */
public interface CommissionRemoteService extends Model<Commission> {

	/**
	 * 
	 * 根据过滤条件对象，分页查询、排序
	 * 
	 * 
	 * @param conditions
	 *            条件封装对象
	 * @param start
	 *            起始偏移量
	 * @param count
	 *            返回长度
	 * @param order
	 *            排序标志
	 * 
	 * @return 提成记录集合
	 */
	List<Commission> find(CommissionConditions conditions, int start, int count, int order) throws Exception;

	/**
	 * 
	 * 根据过滤器对象，分页查询、排序
	 * 
	 * @param filter
	 *            过滤器
	 * @param start
	 *            起始偏移量
	 * @param count
	 *            返回长度
	 * @param order
	 *            排序标志
	 * 
	 * @return 提成记录集合
	 */
	List<Commission> find(CommissionFilter filter, int start, int count, int order) throws Exception;

	/**
	 * 
	 * 根据条件对象统计提成记录记录数目
	 * 
	 * @param conditions
	 *            条件对象
	 * @param mode
	 *            查询模式
	 *            
	 * @return 提成记录数目
	 */
	int findCount(CommissionConditions conditions, int mode) throws Exception;

	/**
	 * 
	 * 根据过滤器对象统计提成记录记录数目
	 * 
	 * @param filter 过滤器对象
	 * @param mode
	 *            查询模式
	 *            
	 * @return 提成记录数目
	 */
	int findCount(CommissionFilter filter, int mode) throws Exception;

	/**
	 * 
	 * 加载提成记录
	 * 
	 * @param id
	 *            提成记录的id
	 * @param mode
	 *            加载模式
	 * @return 对应id的提成记录
	 */
	Commission load(Long id, int mode);

}
