/*
 * Asynchronous counterpart of DiningTypeRemoteService in the GWT RPC style: each method takes the
 * same arguments but returns void and delivers its result or failure to the trailing
 * AsyncCallback, with int results boxed as Integer.
 */
package com.galravan.common.client.subsystem.diningtype.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.diningtype.filter.DiningTypeConditions;
import com.galravan.common.client.subsystem.diningtype.filter.DiningTypeFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.DiningType;

public interface DiningTypeRemoteServiceAsync extends ModelAsync<DiningType> {

    void find(DiningTypeConditions filter, int start, int count, int mode, AsyncCallback<List<DiningType>> asynchCallback);

    void find(DiningTypeFilter filter, int start, int count, int mode, AsyncCallback<List<DiningType>> asynchCallback);

    void findCount(DiningTypeConditions filter, int mode, AsyncCallback<Integer> asynchCallback);

    void findCount(DiningTypeFilter filter, int mode, AsyncCallback<Integer> asynchCallback);

    /**
     * The callback receives the single DiningType for the given id.
     */
    void load(Long id, int mode, AsyncCallback<DiningType> asynchCallback);

}
