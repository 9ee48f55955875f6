/*
 * Asynchronous GWT counterpart of InfoRemoteService: each method takes the same arguments plus an
 * AsyncCallback and returns void, and the list, count or loaded Info is delivered to the callback
 * later. Counts arrive boxed as Integer because callback type arguments must be reference types.
 */
package com.galravan.common.client.subsystem.info.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.info.filter.InfoConditions;
import com.galravan.common.client.subsystem.info.filter.InfoFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Info;

public interface InfoRemoteServiceAsync extends ModelAsync<Info> {

    void find(InfoConditions conditions, int start, int limit, int flags, AsyncCallback<List<Info>> async);
    void find(InfoFilter filter, int start, int limit, int flags, AsyncCallback<List<Info>> async);

    void findCount(InfoConditions conditions, int flags, AsyncCallback<Integer> async);
    void findCount(InfoFilter filter, int flags, AsyncCallback<Integer> async);

    void load(Long id, int flags, AsyncCallback<Info> async);

}
