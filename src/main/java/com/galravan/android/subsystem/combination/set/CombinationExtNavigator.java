/*
 * Combination navigator that narrows every count and page request to one product, rebuilding the
 * filter from the command's intent just before each call to the generic navigator.
 */
package com.galravan.android.subsystem.combination.set;

import com.galravan.common.client.subsystem.combination.filter.CombinationFilter;

import web.application.entity.Product;

class CombinationExtNavigator extends CombinationGenericNavigator {
	
	@Override
	protected void updateTotal() {
		filter = buildFilter();
		super.updateTotal();
	}
	
	@Override
	protected void load(int offset, int limit) {
		filter = buildFilter();
		super.load(offset, limit);
	}
	
	protected CombinationFilter buildFilter() {
		CombinationFilter filter = getFilter();
		// If the intent has no such extra, getSerializableExtra yields null and that null is set
		// as the product value.
		Product product = (Product)getCommand().getIntent().getSerializableExtra(CombinationSetWhat.PRODUCT_ENTITY);
		filter.getProduct().setValue(product, true);
		return filter;
	}
	
	@Override
	protected CombinationFilter newFilter() {
		CombinationFilter filter = super.newFilter();
		return filter;
	}
	
}
