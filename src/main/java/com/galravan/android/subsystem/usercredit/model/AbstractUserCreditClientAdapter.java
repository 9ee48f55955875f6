/*
 * Adapts the generic remote-access base class to the asynchronous user credit service interface.
 * The find and findCount overloads forward to the inherited query methods, choosing the one that
 * matches the argument type, conditions or filter. getServiceType names the service that the base
 * class addresses. The two parse methods turn the server's JSON into a single UserCredit or a list
 * of them.
 */
package com.galravan.android.subsystem.usercredit.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.usercredit.filter.UserCreditConditions;
import com.galravan.common.client.subsystem.usercredit.filter.UserCreditFilter;
import com.galravan.common.client.subsystem.usercredit.model.UserCreditService;
import com.galravan.common.client.subsystem.usercredit.model.UserCreditServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.UserCredit;

/*
 * 用户信用子系统    基本客户端访问适配   远程服务
 */
abstract class AbstractUserCreditClientAdapter extends AbstractClientAdapter<UserCredit> implements UserCreditServiceAsync {
	
	@Override
	public void find(UserCreditConditions conditions, int start, int count, int who,
			AsyncCallback<List<UserCredit>> callback) {
		// start and count give the range of results to fetch, and who is passed through unchanged,
		// as it is in the other three query overloads.
		findByConditions(conditions, start, count, who, callback);
	}

	@Override
	public void find(UserCreditFilter filter, int start, int count, int who,
			AsyncCallback<List<UserCredit>> callback) {
		findByFilter(filter, start, count, who, callback);
	}

	@Override
	public void findCount(UserCreditConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(UserCreditFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		// Subclasses build their call parameters with this class, so changing it changes the
		// service that every call in this subsystem targets.
		return UserCreditService.class;
	}

	@Override
	protected UserCredit parseEntity(String json) {
		return Json.newInstance().fromJson(json, UserCredit.class);
	}

	@Override
	protected List<UserCredit> parseEntities(String json) {
		// The empty anonymous subclass records List<UserCredit> as its generic supertype, so
		// fromJson gets the full list type, element type included, rather than a raw List.
		return Json.newInstance().fromJson(json, new TargetType<List<UserCredit>>(){}.getType());
	}

}
