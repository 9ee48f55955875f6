package com.galravan.common.client.subsystem.pointrule.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.pointrule.filter.PointRuleConditions;
import com.galravan.common.client.subsystem.pointrule.filter.PointRuleFilter;

import java.util.List;

import web.application.entity.PointRule;

/**
 * Remote model contract for PointRule. mode limits how many association levels are loaded.
 * findCount returns only the result size, and find pages results using from and count. Conditions
 * and Filter overloads behave alike. load returns null for an unknown id.
 */
public interface PointRuleRemoteService extends Model<PointRule> {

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
	public int findCount(PointRuleConditions conditions, int mode) throws Exception;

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
	public int findCount(PointRuleFilter filter, int mode) throws Exception;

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
	public List<PointRule> find(PointRuleConditions conditions, int from, int count, int mode)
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
	public List<PointRule> find(PointRuleFilter filter, int from, int count, int mode)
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
	public PointRule load(Long id, int mode);

}
