/*
 * Callback twin of OrderRemoteService in the GWT RPC style. Each method takes the same leading
 * parameters plus an AsyncCallback, which receives what the blocking method would return, with
 * counts boxed as Integer. Signatures must stay aligned with the blocking interface.
 */
package com.galravan.common.client.subsystem.order.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.order.filter.OrderConditions;
import com.galravan.common.client.subsystem.order.filter.OrderFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Order;

public interface OrderRemoteServiceAsync extends ModelAsync<Order> {

    public void find(OrderConditions conditions, int start, int count, int mode, AsyncCallback<List<Order>> callback) ;
    public void find(OrderFilter filter, int start, int count, int mode, AsyncCallback<List<Order>> callback) ;

    public void findCount(OrderConditions conditions, int mode, AsyncCallback<Integer> callback) ;
    public void findCount(OrderFilter filter, int mode, AsyncCallback<Integer> callback) ;

    public void load(Long id, int mode, AsyncCallback<Order> callback);

}
