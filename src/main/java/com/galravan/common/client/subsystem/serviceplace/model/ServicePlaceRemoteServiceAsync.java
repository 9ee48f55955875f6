/*
 * Asynchronous mirror of ServicePlaceRemoteService in the GWT RPC pattern. Every method keeps the
 * synchronous parameters, returns void and adds a trailing AsyncCallback that receives what the
 * synchronous method would return, so the entity, list or count is available only inside the
 * callback.
 */
package com.galravan.common.client.subsystem.serviceplace.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.serviceplace.filter.ServicePlaceConditions;
import com.galravan.common.client.subsystem.serviceplace.filter.ServicePlaceFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ServicePlace;

public interface ServicePlaceRemoteServiceAsync extends ModelAsync<ServicePlace> {

	public void load(Long id,int view,AsyncCallback<ServicePlace> async);
       
        public void find(ServicePlaceFilter filter, int view, int off, int len,AsyncCallback<List<ServicePlace>> callback);
	
	public void find(ServicePlaceConditions conditions, int view, int off, int len,AsyncCallback<List<ServicePlace>> callback);
	
	
	/**
	 * The synchronous int count arrives boxed as Integer, since AsyncCallback needs a reference
	 * type.
	 */
	public void findCount(ServicePlaceConditions conditions, int view,AsyncCallback<Integer> callback);
	
	public void findCount(ServicePlaceFilter filter, int view,AsyncCallback<Integer> callback);
	
	
	
}
