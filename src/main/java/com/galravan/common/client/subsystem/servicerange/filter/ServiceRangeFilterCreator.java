/*
 * Static factory: each create call returns a new ServiceRangeGenericFilter typed as
 * ServiceRangeFilter, so callers never name the concrete class.
 */
package com.galravan.common.client.subsystem.servicerange.filter;

/**
 * 对应于‘网址服务范围’实体的过滤器创建器，请使用此类来创建‘网址服务范围’实体的过滤器对象。
 */
public class ServiceRangeFilterCreator {
	/**
	 * 创建一个‘网址服务范围’ServiceRange的过滤器
	 * @return 一个‘网址服务范围’ServiceRange的过滤器
	 */
	public static ServiceRangeFilter create(){
		return new ServiceRangeGenericFilter();
	}
}
