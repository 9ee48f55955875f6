/*
 * Navigator that pages product classifications from the service. The generic base calls load for
 * each page and updateTotal for the count, and both query with the inherited filter and the
 * command's who. Conditions are only stored and returned; neither query reads them.
 */
package com.galravan.android.subsystem.productclassification.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.productclassification.model.ProductClassificationServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.productclassification.filter.ProductClassificationFilter;
import com.galravan.common.client.subsystem.productclassification.filter.ProductClassificationFilterCreator;
import com.galravan.common.client.subsystem.productclassification.model.ProductClassificationServiceAsync;

import web.application.entity.ProductClassification;

class ProductClassificationGenericNavigator extends GenericNavigator<ProductClassification, ProductClassificationFilter>
		implements ProductClassificationNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The unchecked cast lets each caller pick the type, and a wrong pick fails with
		// ClassCastException where the result is used.
		return (C) conditions;
	}

	@Override
	protected void load(int from, int count) {
		// Each page request uses a new service, and results return through the base class's result
		// callback.
		newService().find(filter, from, count, getCommand().getWho(),
				newResultCallback());
	}

	@Override
	protected ProductClassificationFilter newFilter() {
		return ProductClassificationFilterCreator.create();
	}

	@Override
	protected ProductClassificationServiceAsync newService() {
		return ProductClassificationServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions p) {
		this.conditions = p;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(),
				newCountCallback());
	}

}
