/*
 * GWT RPC asynchronous counterpart of GiftRemoteService. Each method takes the same arguments plus
 * an AsyncCallback and returns void, and the result arrives through the callback, with findCount
 * delivering an Integer rather than an int. The two interfaces must stay in step because GWT pairs
 * the synchronous and asynchronous methods by name and signature.
 */
package com.galravan.common.client.subsystem.gift.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.gift.filter.GiftConditions;
import com.galravan.common.client.subsystem.gift.filter.GiftFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Gift;

@SuppressWarnings("all")
public interface GiftRemoteServiceAsync extends ModelAsync<Gift> {
	
    void find(GiftFilter filter, int offset, int maxResult, int objectContext, AsyncCallback<List<Gift>> callback);

    void findCount(GiftFilter filter, int objectContext, AsyncCallback<Integer> callback);

    void find(GiftConditions conditions, int offset, int maxResult, int objectContext, AsyncCallback<List<Gift>> callback);

    void findCount(GiftConditions conditions, int objectContext, AsyncCallback<Integer> callback);

    void load(Long id, int objectContext, AsyncCallback<Gift> callback);

}
