/*
 * Pages HistoryPlan entities for the set controller using the inherited filter. load asks the
 * service for one page and updateTotal asks for the matching count, both passing the command's who
 * and callbacks from the base class. Conditions are only stored and returned; neither query reads
 * them.
 */
package com.galravan.android.subsystem.historyplan.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.historyplan.model.HistoryPlanServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.historyplan.filter.HistoryPlanFilter;
import com.galravan.common.client.subsystem.historyplan.filter.HistoryPlanFilterCreator;
import com.galravan.common.client.subsystem.historyplan.model.HistoryPlanServiceAsync;

import web.application.entity.HistoryPlan;

/**
 * Универсальный навигатор
 * 
 * 
 */
class HistoryPlanGenericNavigator extends GenericNavigator<HistoryPlan, HistoryPlanFilter> implements HistoryPlanNavigator {

    private Conditions conditions;

    @SuppressWarnings("unchecked")
    @Override
    public <C extends Conditions> C getConditions() {
        // The caller picks C, so a stored value of another type fails with a ClassCastException
        // where the result is assigned.
        return (C) conditions;
    }

    @Override
    protected void load(int offset, int limit) {
        // getCommand must already be set, as the controller's getNavigator does, or this call
        // fails on a null command.
        newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected HistoryPlanFilter newFilter() {
        return HistoryPlanFilterCreator.create();
    }

    @Override
    protected HistoryPlanServiceAsync newService() {
        return HistoryPlanServiceUtil.newService();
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
