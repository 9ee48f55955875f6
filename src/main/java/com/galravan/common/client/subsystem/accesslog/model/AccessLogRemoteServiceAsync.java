/*
 * Mirrors the blocking access-log service for GWT RPC. Each method keeps the same arguments and
 * adds an AsyncCallback that receives what the blocking method returns, with the int count boxed
 * as Integer.
 */
package com.galravan.common.client.subsystem.accesslog.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.accesslog.filter.AccessLogConditions;
import com.galravan.common.client.subsystem.accesslog.filter.AccessLogFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AccessLog;

public interface AccessLogRemoteServiceAsync extends ModelAsync<AccessLog> {
    void find(AccessLogConditions conditions, int start, int count, int skip, AsyncCallback<List<AccessLog>> async);
    void find(AccessLogFilter filter, int start, int count, int skip, AsyncCallback<List<AccessLog>> async);
    /**
     * An exception from the blocking side reaches the callback's onFailure and is not thrown to
     * the caller, since these methods return void.
     */
    void findCount(AccessLogConditions conditions, int mode, AsyncCallback<Integer> async);
    void findCount(AccessLogFilter filter, int mode, AsyncCallback<Integer> async);
    void load(Long id, int mode, AsyncCallback<AccessLog> async);
}
