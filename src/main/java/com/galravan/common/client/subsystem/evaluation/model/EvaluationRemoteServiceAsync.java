/*
 * GWT asynchronous counterpart of EvaluationRemoteService for client code. Each method takes the
 * same arguments plus an AsyncCallback and returns void, and the result reaches the callback later
 * instead of being returned. The int counts arrive as AsyncCallback<Integer>, and failures,
 * including the checked exceptions the synchronous side declares, come through the callback's
 * failure path.
 */
package com.galravan.common.client.subsystem.evaluation.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationConditions;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Evaluation;

public interface EvaluationRemoteServiceAsync extends ModelAsync<Evaluation> {

    void load(Long id, int depth, AsyncCallback<Evaluation> async);

    /**
     * The callback receives the count boxed as an Integer.
     */
    void findCount(EvaluationFilter filter, int depth, AsyncCallback<Integer> async);

    void find(EvaluationFilter filter, int offset, int limit, int depth, AsyncCallback<List<Evaluation>> async);
        
    void findCount(EvaluationConditions conditions, int depth, AsyncCallback<Integer> async);

    void find(EvaluationConditions conditions, int offset, int limit, int depth, AsyncCallback<List<Evaluation>> async);

}
