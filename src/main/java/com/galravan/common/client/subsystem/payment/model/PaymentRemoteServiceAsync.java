/*
 * Mirrors PaymentRemoteService in GWT's asynchronous style: each method returns void and takes a
 * trailing AsyncCallback typed with the synchronous return type, so findCount's int arrives as
 * Integer. The filter overloads name their parameter conditions, but its PaymentFilter type is
 * what selects them.
 */
package com.galravan.common.client.subsystem.payment.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.payment.filter.PaymentConditions;
import com.galravan.common.client.subsystem.payment.filter.PaymentFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Payment;

public interface PaymentRemoteServiceAsync extends ModelAsync<Payment> {
	
	void find(PaymentConditions conditions, int first, int length, int maxDepth, AsyncCallback<List<Payment>> callback);

	void findCount(PaymentConditions conditions, int maxDepth, AsyncCallback<Integer> callback);
	
	void find(PaymentFilter conditions, int first, int length, int maxDepth, AsyncCallback<List<Payment>> callback);

	void findCount(PaymentFilter conditions, int maxDepth, AsyncCallback<Integer> callback);

	void load(Long id, int maxDepth, AsyncCallback<Payment> callback);

}
