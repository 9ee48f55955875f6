/*
 * Implements the asynchronous ad page service by forwarding each find and findCount overload to
 * the base adapter's condition-based or filter-based helper. The service type and the two parse
 * methods are hooks the base adapter uses. The parse methods turn JSON text into either a list of
 * ad pages or a single ad page.
 */
package com.galravan.android.subsystem.adpage.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.adpage.filter.AdPageConditions;
import com.galravan.common.client.subsystem.adpage.filter.AdPageFilter;
import com.galravan.common.client.subsystem.adpage.model.AdPageService;
import com.galravan.common.client.subsystem.adpage.model.AdPageServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AdPage;

abstract class AbstractAdPageClientAdapter extends AbstractClientAdapter<AdPage> implements AdPageServiceAsync {

	@Override
	public void find(AdPageConditions conditions, int first, int count, int who, AsyncCallback<List<AdPage>> callback) {
		findByConditions(conditions, first, count, who, callback);
	}

	@Override
	public void find(AdPageFilter filter, int first, int count, int who, AsyncCallback<List<AdPage>> callback) {
		findByFilter(filter, first, count, who, callback);
	}

	@Override
	public void findCount(AdPageConditions conditions, int who, AsyncCallback<Integer> numResult) {
		findCountByConditions(conditions, who, numResult);
	}

	@Override
	public void findCount(AdPageFilter filter, int who, AsyncCallback<Integer> numResult) {
		findCountByFilter(filter, who, numResult);
	}

	@Override
	protected Class<?> getServiceType() {
		return AdPageService.class;
	}

	@Override
	protected List<AdPage> parseEntities(String result) {
		// The anonymous TargetType subclass captures the full generic type List<AdPage>, which a
		// plain class literal cannot express.
		return Json.newInstance().fromJson(result, new TargetType<List<AdPage>>() {
		}.getType());
	}

	@Override
	protected AdPage parseEntity(String result) {
		return Json.newInstance().fromJson(result, AdPage.class);
	}

}
