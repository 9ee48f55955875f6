/*
 * Asynchronous GWT RPC twin of AdPageRemoteService. Every method takes its synchronous
 * counterpart's arguments plus an AsyncCallback and returns void. The loaded page, the list or the
 * boxed Integer count, or any failure, is delivered to that callback.
 */
package com.galravan.common.client.subsystem.adpage.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.adpage.filter.AdPageConditions;
import com.galravan.common.client.subsystem.adpage.filter.AdPageFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AdPage;

public interface AdPageRemoteServiceAsync extends ModelAsync<AdPage> {

    void load(Long id, int feature, AsyncCallback<AdPage> callback);

    void find(AdPageConditions conditions, int extension, int feature, int flags, AsyncCallback<List<AdPage>> callback);

    void find(AdPageFilter filter, int offset, int limit, int flags, AsyncCallback<List<AdPage>> callback);

    void findCount(AdPageConditions conditions, int flags, AsyncCallback<Integer> callback);

    void findCount(AdPageFilter filter, int flags, AsyncCallback<Integer> callback);

}
