/*
 * Client-side gift fee service that implements the async service interface. It forwards each find
 * and findCount overload to the matching generic method of the client adapter base. It names
 * GiftFeeService as the service type and turns JSON responses back into GiftFee objects.
 */
package com.galravan.android.subsystem.giftfee.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.giftfee.filter.GiftFeeConditions;
import com.galravan.common.client.subsystem.giftfee.filter.GiftFeeFilter;
import com.galravan.common.client.subsystem.giftfee.model.GiftFeeService;
import com.galravan.common.client.subsystem.giftfee.model.GiftFeeServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.lang.reflect.Type;
import java.util.List;

import web.application.entity.GiftFee;

/**
 * Класс клиентского адаптера для сервисов.
 */
abstract class AbstractGiftFeeClientAdapter 
	extends AbstractClientAdapter<GiftFee> 
	implements GiftFeeServiceAsync {

	@Override
	public void find(GiftFeeConditions conditions, int start, int count, int who, AsyncCallback<List<GiftFee>> callback) {
		findByConditions(conditions, start, count, who, callback);
	}

	@Override
	public void find(GiftFeeFilter filter, int start, int count, int who, AsyncCallback<List<GiftFee>> callback) {
		findByFilter(filter, start, count, who, callback);
	}

	@Override
	public void findCount(GiftFeeConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(GiftFeeFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return GiftFeeService.class;
	}

	@Override
	protected List<GiftFee> parseEntities(String jsonString) {
		// The anonymous subclass lets the full List<GiftFee> type be read at runtime, which a
		// class literal cannot express, so elements parse as GiftFee.
		Type type = new TargetType<List<GiftFee>>() {}.getType();
		Json json = Json.newInstance();
		return json.fromJson(jsonString, type);
	}
	
	@Override
	protected GiftFee parseEntity(String jsonString) {
		Json json = Json.newInstance();
		return json.fromJson(jsonString, GiftFee.class);
	}
	
}
