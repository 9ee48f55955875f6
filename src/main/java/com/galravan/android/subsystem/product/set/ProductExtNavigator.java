/*
 * Navigator that lists one company's products. Before each count and each page load it rebuilds
 * the filter from the current company, so a later setCompany takes effect on the next request.
 */
package com.galravan.android.subsystem.product.set;

import com.galravan.common.client.subsystem.product.filter.ProductFilter;

import web.application.entity.Company;

class ProductExtNavigator extends ProductGenericNavigator {

	private Company company;

	
	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}
	
	
	@Override
	protected void updateTotal() {
		filter = buildCondition();
		super.updateTotal();
	}
	
	@Override
	protected void load(int begin, int size) {
		filter = buildCondition();
		super.load(begin, size);
	}
	
	/**
	 * Asks only for online, non-combined products of the stored company, ordered by sales volume
	 * with order -1.
	 */
	protected ProductFilter buildCondition() {
		ProductFilter filter = newFilter().cast();
		filter.getCompany().setAvailable(true);
		filter.getCompany().setValue(company);
		filter.getOnline().setAvailable(true);
		filter.getOnline().setValue(true);
		filter.getSalesVolume().setOrder(-1);
		filter.getCombined().setAvailable(true);
		filter.getCombined().setValue(false);
		return filter;
	}
	
}
