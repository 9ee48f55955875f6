/*
 * Product navigator that fetches pages and totals from a new product service on every request.
 * Each request sends the inherited filter and the command's who value, so setCommand must be
 * called before loading. Results come back through the callbacks the base class creates. The
 * stored Conditions are kept and handed back but are never sent with a request here.
 */
package com.galravan.android.subsystem.product.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.product.model.ProductServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.product.filter.ProductFilter;
import com.galravan.common.client.subsystem.product.filter.ProductFilterCreator;
import com.galravan.common.client.subsystem.product.model.ProductServiceAsync;

import web.application.entity.Product;

class ProductGenericNavigator extends GenericNavigator<Product, ProductFilter> implements ProductNavigator {
	
	private Conditions conditions;
	
	@SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}

	@Override
	protected void load(int begin, int size) {
		newService().find(filter, begin, size, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected ProductFilter newFilter() {
		return ProductFilterCreator.create();
	}

	@Override
	protected ProductServiceAsync newService() {
		return ProductServiceUtil.newService();
	}
	
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}
	
}
