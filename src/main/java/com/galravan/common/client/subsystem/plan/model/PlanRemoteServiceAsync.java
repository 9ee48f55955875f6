/*
 * GWT RPC counterpart of PlanRemoteService. Each method takes the same arguments plus a trailing
 * AsyncCallback, returns void and delivers its result through the callback. Counts arrive as
 * Integer because a callback's type argument must be an object type, and failures reach the
 * callback's onFailure instead of being thrown.
 */
package com.galravan.common.client.subsystem.plan.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.plan.filter.PlanConditions;
import com.galravan.common.client.subsystem.plan.filter.PlanFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Plan;

public interface PlanRemoteServiceAsync extends ModelAsync<Plan> {

    void find(PlanConditions conditions, int start, int count, int optionsWidth, AsyncCallback<List<Plan>> callback);

    void find(PlanFilter filter, int start, int count, int optionsWidth, AsyncCallback<List<Plan>> callback);

    void findCount(PlanConditions conditions, int optionsWidth, AsyncCallback<Integer> callback);

    void findCount(PlanFilter filter, int optionsWidth, AsyncCallback<Integer> callback);

    void load(Long id, int optionsMask, AsyncCallback<Plan> callback);

}
