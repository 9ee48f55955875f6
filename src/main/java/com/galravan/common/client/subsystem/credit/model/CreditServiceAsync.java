/*
 * Async counterpart of CreditService; findHasCredits delivers its Credit list through an
 * AsyncCallback.
 */
package com.galravan.common.client.subsystem.credit.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Credit;

public interface CreditServiceAsync extends CreditRemoteServiceAsync {

	void findHasCredits(int mode, AsyncCallback<java.util.List<Credit>> callback);

}
