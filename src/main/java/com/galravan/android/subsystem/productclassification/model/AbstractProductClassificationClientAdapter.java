/*
 * Client adapter for the product classification service. The base adapter does the transport, and
 * this class names the service interface and turns JSON replies into entities. Each find and
 * findCount overload forwards to the matching conditions or filter method of the base adapter.
 * Callers therefore use the async service interface and receive results parsed by parseEntities or
 * parseEntity.
 */
package com.galravan.android.subsystem.productclassification.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.productclassification.filter.ProductClassificationConditions;
import com.galravan.common.client.subsystem.productclassification.filter.ProductClassificationFilter;
import com.galravan.common.client.subsystem.productclassification.model.ProductClassificationService;
import com.galravan.common.client.subsystem.productclassification.model.ProductClassificationServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductClassification;

abstract class AbstractProductClassificationClientAdapter extends AbstractClientAdapter<ProductClassification> implements
		ProductClassificationServiceAsync {

	@Override
	protected Class<?> getServiceType() {
		return ProductClassificationService.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<ProductClassification> parseEntities(String s) {
		// The anonymous TargetType subclass carries the full List<ProductClassification> type to
		// the parser, which a plain class literal cannot express; the unchecked cast then narrows
		// the returned value.
		return (List<ProductClassification>) Json.newInstance().fromJson(s,
				new TargetType<List<ProductClassification>>() {
				}.getType());
	}

	@Override
	protected ProductClassification parseEntity(String s) {
		return Json.newInstance().fromJson(s,
				ProductClassification.class);
	}

	/**
	 * The paging arguments and who are passed straight through to the base adapter.
	 */
	@Override
	public void find(
	ProductClassificationConditions conditions, int from,
			int count, int who, AsyncCallback<List<ProductClassification>> callback) {
		findByConditions(conditions, from, count, who, callback);
	}

	@Override
	public void find(ProductClassificationFilter filter, int from, int count, int who,
			AsyncCallback<List<ProductClassification>> callback) {
		findByFilter(filter, from, count, who, callback);
	}

	@Override
	public void findCount(ProductClassificationConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(ProductClassificationFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	
}
