/*
 * Asynchronous twin of PointAccountService: the extra call hands its PointAccount to an
 * AsyncCallback rather than returning it.
 */
package com.galravan.common.client.subsystem.pointaccount.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.PointAccount;

public interface PointAccountServiceAsync extends PointAccountRemoteServiceAsync {

	void createOrFindPointAccountByUser(int userId, AsyncCallback<PointAccount> callback);

}
