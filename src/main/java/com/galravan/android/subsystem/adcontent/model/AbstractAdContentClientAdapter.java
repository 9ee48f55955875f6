/*
 * Client-side implementation of the asynchronous ad content service, built on a generic client
 * adapter. Each find and count overload forwards its arguments unchanged to the base class's
 * helper for either conditions or a filter. The base class uses getServiceType to address the
 * service and the two parse methods to turn JSON replies back into entities.
 */
package com.galravan.android.subsystem.adcontent.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.adcontent.filter.AdContentConditions;
import com.galravan.common.client.subsystem.adcontent.filter.AdContentFilter;
import com.galravan.common.client.subsystem.adcontent.model.AdContentService;
import com.galravan.common.client.subsystem.adcontent.model.AdContentServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AdContent;

abstract class AbstractAdContentClientAdapter extends AbstractClientAdapter<AdContent> implements AdContentServiceAsync {

	@Override
	public void find(AdContentConditions conditions, int from, int count, int who,
			AsyncCallback<List<AdContent>> callback) {
		findByConditions(conditions, from, count, who, callback);
	}

	@Override
	public void find(AdContentFilter filter, int from, int count, int who,
			AsyncCallback<List<AdContent>> callback) {
		findByFilter(filter, from, count, who, callback);
	}

	@Override
	public void findCount(AdContentConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(AdContentFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return AdContentService.class;
	}

	@Override
	protected List<AdContent> parseEntities(String json) {
		// The anonymous TargetType subclass keeps the full generic type List<AdContent> available
		// at runtime, which a plain class literal cannot express.
		return Json.newInstance().fromJson(json, new TargetType<List<AdContent>>() {}.getType());
	}

	@Override
	protected AdContent parseEntity(String json) {
		return Json.newInstance().fromJson(json, AdContent.class);
	}
	
}
