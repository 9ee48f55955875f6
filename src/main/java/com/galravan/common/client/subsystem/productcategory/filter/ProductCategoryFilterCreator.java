/*
 * Static factory giving callers a fresh filter while exposing only the ProductCategoryFilter
 * interface.
 */
package com.galravan.common.client.subsystem.productcategory.filter;

/**
 * 查询条件创建器
 */
public class ProductCategoryFilterCreator {
	
	/**
	 * 创建查询条件实例。
	 */
	public static ProductCategoryFilter create() {
		return new ProductCategoryGenericFilter();
	}

}
