/*
 * Async counterpart of UserService; updateUser reports completion through an AsyncCallback<Void>,
 * whose success call carries no value.
 */
package com.galravan.common.client.subsystem.user.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.User;

public interface UserServiceAsync extends UserRemoteServiceAsync {

	void updateUser(User user, AsyncCallback<Void> callback);

}
