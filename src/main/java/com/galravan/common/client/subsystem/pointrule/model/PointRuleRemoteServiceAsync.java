package com.galravan.common.client.subsystem.pointrule.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.pointrule.filter.PointRuleConditions;
import com.galravan.common.client.subsystem.pointrule.filter.PointRuleFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.PointRule;

/**
 * 网络服务契约
 * 
 */
public interface PointRuleRemoteServiceAsync extends ModelAsync<PointRule> {

	/**
	 * 根据条件检索实体，只查询LazyList的size
	 * 
	 * @param conditions
	 *            Conditions
	 * @param mode
	 *            最大关联层数
	 */
	public void findCount(PointRuleConditions conditions, int mode,
			AsyncCallback<Integer> callback) ;

	/**
	 * 根据过滤器检索实体，只查询LazyList的size
	 * 
	 * @param filter
	 *            Filter
	 * @param mode
	 *            最大关联层数
	 */
	public void findCount(PointRuleFilter filter, int mode,
			AsyncCallback<Integer> callback) ;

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
	 */
	public void find(PointRuleConditions conditions, int from, int count, int mode,
			AsyncCallback<List<PointRule>> callback) ;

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
	 */
	public void find(PointRuleFilter filter, int from, int count, int mode,
			AsyncCallback<List<PointRule>> callback) ;

	/**
	 * 
	 * 根据ID查询完整的实体
	 * 
	 * @param id
	 * @param mode
	 *            最大关联层数
	 */
	public void load(Long id, int mode,
			AsyncCallback<PointRule> callback) ;

}
