/*
 * One typed Condition accessor for each filterable product-category property;
 * ProductCategoryGenericFilter turns the conditions set through them into query text.
 */
package com.galravan.common.client.subsystem.productcategory.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.ProductCategory;

/**
 * 查询过滤接口。
 */
public interface ProductCategoryFilter extends Filter {

	public Condition<String> getAlias();

	public Condition<String> getName();

	public Condition<String> getDescription();

	public Condition<Double> getSequency();

	public Condition<Long> getId();

	public Condition<Integer> getSerial();

	public Condition<Integer> getType();

	public Condition<String> getIcon();

	/**
	 * The parent condition holds a whole ProductCategory, but the implementation matches it by
	 * that category's id.
	 */
	public Condition<ProductCategory> getParent();

	public Condition<Boolean> getLeaf();

	@Override
	String toString();
}
