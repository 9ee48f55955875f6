/*
 * Asynchronous GWT counterpart of InfoCategoryRemoteService: each method repeats the synchronous
 * arguments, adds an AsyncCallback and returns void. The InfoCategory list, the count or the
 * single loaded entity reaches the caller only through that callback, and the count is boxed as
 * Integer because callback type arguments must be reference types.
 */
package com.galravan.common.client.subsystem.infocategory.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.infocategory.filter.InfoCategoryConditions;
import com.galravan.common.client.subsystem.infocategory.filter.InfoCategoryFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.InfoCategory;

public interface InfoCategoryRemoteServiceAsync extends ModelAsync<InfoCategory> {

    void find(InfoCategoryConditions conditions, int start, int limit, int flags, AsyncCallback<List<InfoCategory>> async);
    void find(InfoCategoryFilter filter, int start, int limit, int flags, AsyncCallback<List<InfoCategory>> async);

    void findCount(InfoCategoryConditions conditions, int flags, AsyncCallback<Integer> async);
    void findCount(InfoCategoryFilter filter, int flags, AsyncCallback<Integer> async);

    void load(Long id, int flags, AsyncCallback<InfoCategory> async);

}
