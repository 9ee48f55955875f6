/*
 * Asynchronous counterpart of AdPriceRemoteService in GWT RPC style. Each method keeps the same
 * parameters and swaps its return value for an AsyncCallback that receives it: find delivers a
 * List of AdPrice, findCount an Integer and load a single AdPrice. Because no method here declares
 * checked exceptions, a failure is reported to the callback instead of being thrown.
 */
package com.galravan.common.client.subsystem.adprice.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.adprice.filter.AdPriceConditions;
import com.galravan.common.client.subsystem.adprice.filter.AdPriceFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.AdPrice;

public interface AdPriceRemoteServiceAsync extends ModelAsync<AdPrice> {

    public abstract void find(AdPriceConditions conditions, int offset, int limit, int mode, AsyncCallback<java.util.List<AdPrice>> callback);

    public abstract void find(AdPriceFilter filter, int offset, int limit, int mode, AsyncCallback<java.util.List<AdPrice>> callback);

    public abstract void findCount(AdPriceConditions conditions, int mode, AsyncCallback<Integer> callback);

    public abstract void findCount(AdPriceFilter filter, int mode, AsyncCallback<Integer> callback);

    public abstract void load(java.lang.Long id, int mode, AsyncCallback<AdPrice> callback);

}
