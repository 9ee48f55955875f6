/*
 * Callback counterpart of GiftRecipientRemoteService, following the GWT RPC pairing of a service
 * with its Async interface. Each method takes the synchronous arguments followed by an
 * AsyncCallback typed with the synchronous return type, with int boxed as Integer. Nothing is
 * returned directly: results and failures reach the callback. The checked exceptions of the
 * synchronous find and count methods do not appear in these signatures.
 */
package com.galravan.common.client.subsystem.giftrecipient.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.giftrecipient.filter.GiftRecipientConditions;
import com.galravan.common.client.subsystem.giftrecipient.filter.GiftRecipientFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.GiftRecipient;

public interface GiftRecipientRemoteServiceAsync extends ModelAsync<GiftRecipient>{
	
	public void load(java.lang.Long id, int fetch, AsyncCallback<GiftRecipient> callback);

	public void find(GiftRecipientConditions c,  int start, int count, int fetch, AsyncCallback<List<GiftRecipient>> callback);
	
	public void find(GiftRecipientFilter filter, int start, int count, int fetch, AsyncCallback<List<GiftRecipient>> callback);

	public void findCount(GiftRecipientConditions c, int count, AsyncCallback<Integer> callback);
	
	public void findCount(GiftRecipientFilter filter, int count, AsyncCallback<Integer> callback);
	
}
