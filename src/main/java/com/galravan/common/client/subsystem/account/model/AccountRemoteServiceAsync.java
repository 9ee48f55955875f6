/*
 * Mirrors the blocking account service for GWT RPC. Each method keeps the blocking arguments and
 * adds an AsyncCallback that receives the result, with int counts boxed as Integer. Failures reach
 * the callback's onFailure instead of being thrown, since every method here returns void.
 */
package com.galravan.common.client.subsystem.account.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.account.filter.AccountConditions;
import com.galravan.common.client.subsystem.account.filter.AccountFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Account;

public interface AccountRemoteServiceAsync extends ModelAsync<Account> {
    void find(AccountConditions conditions, int start, int count, int skip, AsyncCallback<List<Account>> async);
    void find(AccountFilter filter, int start, int count, int skip, AsyncCallback<List<Account>> async);
    void findCount(AccountConditions conditions, int mode, AsyncCallback<Integer> async);
    void findCount(AccountFilter filter, int mode, AsyncCallback<Integer> async);
    void load(Long id, int mode, AsyncCallback<Account> async);
}
