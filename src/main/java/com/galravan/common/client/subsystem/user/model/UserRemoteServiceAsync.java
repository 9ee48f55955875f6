/*
 * GWT RPC async twin of UserRemoteService: each method keeps its name and leading parameters,
 * returns void and hands its result to a trailing AsyncCallback, with int counts arriving as
 * Integer. GWT pairs the two interfaces by name, so a change to one needs the matching change in
 * the other.
 */
package com.galravan.common.client.subsystem.user.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.user.filter.UserConditions;
import com.galravan.common.client.subsystem.user.filter.UserFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.User;

public interface UserRemoteServiceAsync extends ModelAsync<User> {

	void find(UserConditions conditions, int _start, int _length, int _status, AsyncCallback<List<User>> callback);

	void find(UserFilter filter, int _start, int _length, int _status, AsyncCallback<List<User>> callback);

	void findCount(UserConditions conditions, int _status, AsyncCallback<Integer> callback);

	void findCount(UserFilter filter, int _status, AsyncCallback<Integer> callback);

	void load(Long id, int status, AsyncCallback<User> callback);

}
