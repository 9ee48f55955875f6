/*
 * Adapts the user service interface onto the generic client adapter. Each find and findCount
 * overload goes to the base method that matches its argument type, conditions or filter. The class
 * also tells the base which service type to address and how to turn JSON text into one User or a
 * list of Users.
 */
package com.galravan.android.subsystem.user.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.user.filter.UserConditions;
import com.galravan.common.client.subsystem.user.filter.UserFilter;
import com.galravan.common.client.subsystem.user.model.UserService;
import com.galravan.common.client.subsystem.user.model.UserServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.User;

abstract class AbstractUserClientAdapter extends AbstractClientAdapter<User> implements UserServiceAsync {

	@Override
	public void find(UserConditions conditions, int offset, int limit, int who, AsyncCallback<List<User>> callback) {
		findByConditions(conditions, offset, limit, who, callback);
	}

	@Override
	public void find(UserFilter filter, int offset, int limit, int who, AsyncCallback<List<User>> callback) {
		findByFilter(filter, offset, limit, who, callback);
	}

	@Override
	public void findCount(UserConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(UserFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	/**
	 * The base adapter uses this class to target the user service in its remote calls.
	 */
	@Override
	protected Class<?> getServiceType() {
		return UserService.class;
	}

	@Override
	protected List<User> parseEntities(String string) {
		// The anonymous TargetType subclass keeps List<User> as a runtime type, which a class
		// literal cannot express because of erasure. The raw cast adapts the parser's result to
		// the return type.
		return (List) Json.newInstance().fromJson(string, new TargetType<List<User>>() {}.getType());
	}

	@Override
	protected User parseEntity(String string) {
		return Json.newInstance().fromJson(string, User.class);
	}

}
