/*
 * GWT asynchronous twin of ActivityOrderItemRemoteService. Each synchronous method reappears with
 * the same parameters, a trailing AsyncCallback and a void return.
 */
package com.galravan.common.client.subsystem.activityorderitem.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.activityorderitem.filter.ActivityOrderItemConditions;
import com.galravan.common.client.subsystem.activityorderitem.filter.ActivityOrderItemFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityOrderItem;

/**
 * ActivityOrderItem remote service asynchronous interface definition.
 * 
 */
public interface ActivityOrderItemRemoteServiceAsync extends ModelAsync<ActivityOrderItem> {
    
    /**
     * The result list arrives through the callback, not as a return value. A failure that the
     * synchronous find would throw goes to the callback's failure path instead.
     */
    public abstract void find(ActivityOrderItemConditions conditions, int countToSkip, int count, int callerId, AsyncCallback<List<ActivityOrderItem>> async);
    
    public abstract void find(ActivityOrderItemFilter filter, int countToSkip, int count, int callerId, AsyncCallback<List<ActivityOrderItem>> async);
    
    public abstract void findCount(ActivityOrderItemConditions conditions, int callerId, AsyncCallback<Integer> async);
    
    /**
     * The count comes back boxed as Integer because AsyncCallback takes a type parameter.
     */
    public abstract void findCount(ActivityOrderItemFilter filter, int callerId, AsyncCallback<Integer> async);
    
    public abstract void load(Long id, int callerId, AsyncCallback<ActivityOrderItem> async);

    
}
