/*
 * GWT asynchronous counterpart of GiftFeeRemoteService. Each method takes the same arguments plus
 * an AsyncCallback and returns void. The result reaches the callback's onSuccess, and a failure
 * goes to onFailure instead of being thrown.
 */
package com.galravan.common.client.subsystem.giftfee.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.giftfee.filter.GiftFeeConditions;
import com.galravan.common.client.subsystem.giftfee.filter.GiftFeeFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.GiftFee;

public interface GiftFeeRemoteServiceAsync extends ModelAsync<GiftFee> {

	public abstract void find(GiftFeeConditions conditions, int offset,
			int count, int mode, AsyncCallback<List<GiftFee>> callback);

	public abstract void find(GiftFeeFilter filter, int offset, int count,
			int mode, AsyncCallback<List<GiftFee>> callback);

	/**
	 * The count arrives as a boxed Integer, because AsyncCallback needs an object type where the
	 * synchronous method returns int.
	 */
	public abstract void findCount(GiftFeeConditions conditions, int mode,
			AsyncCallback<Integer> callback);

	public abstract void findCount(GiftFeeFilter filter, int mode,
			AsyncCallback<Integer> callback);

	public abstract void load(Long id, int mode, AsyncCallback<GiftFee> callback);

}
