/*
 * Asynchronous counterpart of SiteRemoteService in the GWT RPC style. Each method mirrors a
 * synchronous one with the same leading arguments and returns void. Instead of returning or
 * throwing, it hands its result or failure to a trailing AsyncCallback, and findCount's int result
 * arrives boxed as Integer.
 */
package com.galravan.common.client.subsystem.site.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.site.filter.SiteConditions;
import com.galravan.common.client.subsystem.site.filter.SiteFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Site;

/**
 *  Site 的远程业务异步接口 
 */

public interface SiteRemoteServiceAsync extends ModelAsync<Site>{
	
	public void find(SiteFilter filter, int from, int count, int mode, AsyncCallback<List<Site>> callback);
	
	public void findCount(SiteFilter filter, int mode, AsyncCallback<Integer> callback);
	
	public void find(SiteConditions conditions, int from, int count, int mode, AsyncCallback<List<Site>> callback);
	
	public void findCount(SiteConditions conditions, int mode, AsyncCallback<Integer> callback);
	
	public void load(Long id, int mode, AsyncCallback<Site> callback);
	
}
