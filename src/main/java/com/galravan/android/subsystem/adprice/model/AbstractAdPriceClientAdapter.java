/*
 * Fits the generic client adapter to the ad price async service. It supplies JSON parsing for a
 * single price and for a list, and names the service type. Each overloaded find and findCount is
 * mapped to the inherited method for conditions or for a filter. Arguments and callbacks are
 * passed on as they arrive.
 */
package com.galravan.android.subsystem.adprice.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.adprice.filter.AdPriceConditions;
import com.galravan.common.client.subsystem.adprice.filter.AdPriceFilter;
import com.galravan.common.client.subsystem.adprice.model.AdPriceService;
import com.galravan.common.client.subsystem.adprice.model.AdPriceServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.lang.reflect.Type;
import java.util.List;

import web.application.entity.AdPrice;

abstract class AbstractAdPriceClientAdapter extends AbstractClientAdapter<AdPrice> implements
		AdPriceServiceAsync {

	@Override
	protected List<AdPrice> parseEntities(String source) {
		// An anonymous TargetType subclass captures the full generic type List<AdPrice>, which a
		// plain class literal cannot express, so the JSON parser can build typed list elements.
		Type type = new TargetType<List<AdPrice>>() {}.getType();
		return Json.newInstance().fromJson(source, type);
	}

	@Override
	protected AdPrice parseEntity(String source) {
		return Json.newInstance().fromJson(source, AdPrice.class);
	}

	@Override
	protected Class<?> getServiceType() {
		return AdPriceService.class;
	}

	/**
	 * Overloads are told apart by argument type: conditions go to findByConditions and filters to
	 * findByFilter, with start, count and who forwarded untouched.
	 */
	@Override
	public void find(AdPriceConditions conditions, int start, int count, int who,
			AsyncCallback<List<AdPrice>> callback) {
		findByConditions(conditions, start, count, who, callback);
	};

	@Override
	public void find(AdPriceFilter filter, int start, int count, int who,
			AsyncCallback<List<AdPrice>> callback) {
		findByFilter(filter, start, count, who, callback);
	};

	@Override
	public void findCount(AdPriceConditions condition, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(condition, who, callback);
	};

	@Override
	public void findCount(AdPriceFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	};
}
