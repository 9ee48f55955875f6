/*
 * Callback form of HistoryPlanRemoteService in the GWT RPC style. Each method mirrors a
 * synchronous one, with an AsyncCallback added last, and returns void, so the result arrives later
 * through the callback. findCount reports its int as a boxed Integer, and failures reach the
 * caller through the callback's onFailure instead of a throws clause.
 */
package com.galravan.common.client.subsystem.historyplan.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.historyplan.filter.HistoryPlanConditions;
import com.galravan.common.client.subsystem.historyplan.filter.HistoryPlanFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.HistoryPlan;

public interface HistoryPlanRemoteServiceAsync extends ModelAsync<HistoryPlan> {

    void load(Long id, int depth, AsyncCallback<HistoryPlan> callback);

    void find(HistoryPlanConditions conditions, int start, int offset, int depth, AsyncCallback<List<HistoryPlan>> callback);

    void find(HistoryPlanFilter filter, int start, int offset, int depth, AsyncCallback<List<HistoryPlan>> callback);

    void findCount(HistoryPlanConditions conditions, int depth, AsyncCallback<Integer> callback);

    void findCount(HistoryPlanFilter filter, int depth, AsyncCallback<Integer> callback);

}
