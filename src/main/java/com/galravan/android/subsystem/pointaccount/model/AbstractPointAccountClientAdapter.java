/*
 * Adapts the shared client base to PointAccountServiceAsync for PointAccount. The service's
 * overloaded find and findCount calls go on to the base class's condition- and filter-specific
 * methods unchanged. The JSON parsers turn server replies into one PointAccount or a list of them.
 */
package com.galravan.android.subsystem.pointaccount.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.pointaccount.filter.PointAccountConditions;
import com.galravan.common.client.subsystem.pointaccount.filter.PointAccountFilter;
import com.galravan.common.client.subsystem.pointaccount.model.PointAccountService;
import com.galravan.common.client.subsystem.pointaccount.model.PointAccountServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.PointAccount;

/**
 * 通用服务客户端
 * 
 *
 */
abstract class AbstractPointAccountClientAdapter
		extends AbstractClientAdapter<PointAccount> implements PointAccountServiceAsync {
	/**
	 * The overloads are told apart by argument type; the base class needs distinct names, so each
	 * overload forwards to its own method.
	 */
	@Override
	public void find(PointAccountConditions conditions, int startPosition, int count, int who,
			AsyncCallback<List<PointAccount>> callback) {
		findByConditions(conditions, startPosition, count, who, callback);
	}

	@Override
	public void find(PointAccountFilter filter, int startPosition, int count, int who,
			AsyncCallback<List<PointAccount>> callback) {
		findByFilter(filter, startPosition, count, who, callback);
	}

	@Override
	public void findCount(PointAccountConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(PointAccountFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	/**
	 * This class names the remote service in request parameters, as the subclass does when it
	 * builds its call.
	 */
	@Override
	protected Class<?> getServiceType() {
		return PointAccountService.class;
	}

	@Override
	protected List<PointAccount> parseEntities(String json) {
		// The anonymous TargetType subclass keeps the full List<PointAccount> type, which a plain
		// class literal would lose to erasure.
		return Json.newInstance().fromJson(json, new TargetType<List<PointAccount>>() {
		}.getType());
	}

	@Override
	protected PointAccount parseEntity(String json) {
		return Json.newInstance().fromJson(json, PointAccount.class);
	}
}
