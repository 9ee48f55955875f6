/*
 * Plan navigator that pages and counts plans through a new PlanServiceAsync per request, querying
 * by the inherited filter and the command's who value. Conditions are only stored and returned;
 * neither load nor updateTotal reads them.
 */
package com.galravan.android.subsystem.plan.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.plan.model.PlanServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.plan.filter.PlanFilter;
import com.galravan.common.client.subsystem.plan.filter.PlanFilterCreator;
import com.galravan.common.client.subsystem.plan.model.PlanServiceAsync;

import web.application.entity.Plan;

class PlanGenericNavigator extends GenericNavigator<Plan, PlanFilter> implements
        PlanNavigator {

    private Conditions conditions;

    @Override
    @SuppressWarnings("unchecked")
    public <C extends Conditions> C getConditions() {
        // The cast is unchecked, so asking for a type other than the stored object's fails with
        // ClassCastException at the caller's assignment.
        return (C) conditions;
    }

    @Override
    protected void load(int offset, int batchSize) {
        // offset and batchSize pass straight through as the service's start and count.
        newService().find(filter, offset, batchSize, getCommand().getWho(), newResultCallback());
    }


    @Override
    protected PlanFilter newFilter() {
        return PlanFilterCreator.create();
    }


    @Override
    protected PlanServiceAsync newService() {
        return PlanServiceUtil.newService();
    }


    @Override
    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }


    @Override
    protected void updateTotal() {
        newService().findCount(filter, getCommand().getWho(), newCountCallback());
    }

}
