/*
 * GWT asynchronous twin of AdContentRemoteService. Each method returns void and takes the
 * synchronous parameters followed by an AsyncCallback that receives the result or the failure.
 */
package com.galravan.common.client.subsystem.adcontent.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.adcontent.filter.AdContentConditions;
import com.galravan.common.client.subsystem.adcontent.filter.AdContentFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AdContent;

/**
 * AdContent remote service asynchronous interface definition.
 * 
 */
public interface AdContentRemoteServiceAsync extends ModelAsync<AdContent> {
    
    public abstract void find(AdContentConditions conditions, int countToSkip, int count, int callerId, AsyncCallback<List<AdContent>> async);
    
    public abstract void find(AdContentFilter filter, int countToSkip, int count, int callerId, AsyncCallback<List<AdContent>> async);
    
    /**
     * The count is boxed as Integer because AsyncCallback takes a type parameter.
     */
    public abstract void findCount(AdContentConditions conditions, int callerId, AsyncCallback<Integer> async);
    
    public abstract void findCount(AdContentFilter filter, int callerId, AsyncCallback<Integer> async);
    
    public abstract void load(Long id, int callerId, AsyncCallback<AdContent> async);

    
}
