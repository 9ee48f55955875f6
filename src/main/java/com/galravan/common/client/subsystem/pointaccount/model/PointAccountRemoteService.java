package com.galravan.common.client.subsystem.pointaccount.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.pointaccount.filter.PointAccountConditions;
import com.galravan.common.client.subsystem.pointaccount.filter.PointAccountFilter;

import java.util.List;

import web.application.entity.PointAccount;

/**
 * Remote model contract for PointAccount. In every method, mode is the maximum association depth
 * to load. The count methods return only the size of the matching result, while find returns at
 * most count entities starting at position from. The Conditions and Filter overloads mirror each
 * other. load returns null when the id does not exist.
 */
public interface PointAccountRemoteService extends Model<PointAccount> {

	/**
	 * 根据条件检索实体，只查询LazyList的size
	 * 
	 * @param conditions
	 *            Conditions
	 * @param mode
	 *            最大关联层数
	 * @return int
	 * @throws Exception
	 */
	public int findCount(PointAccountConditions conditions, int mode) throws Exception;

	/**
	 * 根据过滤器检索实体，只查询LazyList的size
	 * 
	 * @param filter
	 *            Filter
	 * @param mode
	 *            最大关联层数
	 * @return int
	 * @throws Exception
	 */
	public int findCount(PointAccountFilter filter, int mode) throws Exception;

	/**
	 * 根据条件查询实体
	 * 
	 * @param conditions
	 *            过滤条件
	 * @param from
	 *            结构的初始的序号
	 * @param count
	 *            结果的最大值
	 * @param mode
	 *            最大关联层数
	 * @return 符合条件的实体
	 */
	public List<PointAccount> find(PointAccountConditions conditions, int from, int count, int mode)
			throws Exception;

	/**
	 * 根据过滤器查询实体
	 * 
	 * @param filter
	 *            过滤条件
	 * @param from
	 *            结构的初始的序号
	 * @param count
	 *            结果的最大值
	 * @param mode
	 *            最大关联层数
	 * @return 符合条件的实体
	 */
	public List<PointAccount> find(PointAccountFilter filter, int from, int count, int mode)
			throws Exception;

	/**
	 * 
	 * 根据ID查询完整的实体
	 * 
	 * @param id
	 * @param mode
	 *            最大关联层数
	 * @return 实体，如果不存在，返回null
	 */
	public PointAccount load(Long id, int mode);

}
