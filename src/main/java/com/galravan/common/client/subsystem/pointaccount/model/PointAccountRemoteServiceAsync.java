package com.galravan.common.client.subsystem.pointaccount.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.pointaccount.filter.PointAccountConditions;
import com.galravan.common.client.subsystem.pointaccount.filter.PointAccountFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.PointAccount;

/**
 * 网络服务契约
 * 
 */
public interface PointAccountRemoteServiceAsync extends ModelAsync<PointAccount> {

	/**
	 * 根据条件检索实体，只查询LazyList的size
	 * 
	 * @param conditions
	 *            Conditions
	 * @param mode
	 *            最大关联层数
	 */
	public void findCount(PointAccountConditions conditions, int mode,
			AsyncCallback<Integer> callback) ;

	/**
	 * 根据过滤器检索实体，只查询LazyList的size
	 * 
	 * @param filter
	 *            Filter
	 * @param mode
	 *            最大关联层数
	 */
	public void findCount(PointAccountFilter filter, int mode,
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
	public void find(PointAccountConditions conditions, int from, int count, int mode,
			AsyncCallback<List<PointAccount>> callback) ;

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
	public void find(PointAccountFilter filter, int from, int count, int mode,
			AsyncCallback<List<PointAccount>> callback) ;

	/**
	 * 
	 * 根据ID查询完整的实体
	 * 
	 * @param id
	 * @param mode
	 *            最大关联层数
	 */
	public void load(Long id, int mode,
			AsyncCallback<PointAccount> callback) ;

}
