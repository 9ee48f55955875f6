/*
 * Async counterpart of ServiceRangeService: loadAssociated returns void and hands its list of Site
 * entities to the callback.
 */
package com.galravan.common.client.subsystem.servicerange.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Company;
import web.application.entity.Site;

public interface ServiceRangeServiceAsync extends ServiceRangeRemoteServiceAsync {
	
	public void loadAssociated(Company association, AsyncCallback<List<Site>> callback);

}
