/*
 * Pages service places from the service for a navigator: load fetches one page and updateTotal
 * fetches the count. Both use the inherited filter built by newFilter and the command's who value,
 * and deliver results to base-class callbacks. Conditions are only stored and returned; they take
 * no part in either query.
 */
package com.galravan.android.subsystem.serviceplace.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.serviceplace.model.ServicePlaceServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.serviceplace.filter.ServicePlaceFilter;
import com.galravan.common.client.subsystem.serviceplace.filter.ServicePlaceFilterCreator;
import com.galravan.common.client.subsystem.serviceplace.model.ServicePlaceServiceAsync;

import web.application.entity.ServicePlace;

class ServicePlaceGenericNavigator extends GenericNavigator<ServicePlace, ServicePlaceFilter> implements
        ServicePlaceNavigator {

    private Conditions conditions;

    @Override
    @SuppressWarnings("unchecked")
    public <C extends Conditions> C getConditions() {
        // Unchecked cast: the type the caller expects must match the stored object, or a
        // ClassCastException occurs at the call site; returns null if nothing was set.
        return (C) conditions;
    }

    @Override
    protected void load(int start, int count) {
        newService().find(filter, start, count, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected void updateTotal() {
        newService().findCount(filter, getCommand().getWho(), newCountCallback());
    }

    @Override
    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected ServicePlaceFilter newFilter() {
        return ServicePlaceFilterCreator.create();
    }

    @Override
    protected ServicePlaceServiceAsync newService() {
        return ServicePlaceServiceUtil.newService();
    }

}
