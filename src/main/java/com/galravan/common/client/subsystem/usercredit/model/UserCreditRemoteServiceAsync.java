/*
 * GWT RPC async twin of UserCreditRemoteService: same method names and leading parameters, a
 * trailing AsyncCallback instead of a return value, and Integer in place of int for counts.
 * Results arrive later on the callback, so callers cannot read them right after the call returns.
 */
package com.galravan.common.client.subsystem.usercredit.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.usercredit.filter.UserCreditConditions;
import com.galravan.common.client.subsystem.usercredit.filter.UserCreditFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.UserCredit;

public interface UserCreditRemoteServiceAsync extends ModelAsync<UserCredit> {

	void find(UserCreditConditions conditions, int _start, int _length, int _status, AsyncCallback<List<UserCredit>> callback);

	void find(UserCreditFilter filter, int _start, int _length, int _status, AsyncCallback<List<UserCredit>> callback);

	void findCount(UserCreditConditions conditions, int _status, AsyncCallback<Integer> callback);

	void findCount(UserCreditFilter filter, int _status, AsyncCallback<Integer> callback);

	void load(Long id, int status, AsyncCallback<UserCredit> callback);

}
