/*
 * Paged loader for range lists. GenericNavigator drives load and updateTotal, and each one queries
 * a fresh async service with the current filter and the command's who, handing back the base
 * class's result or count callback. The filter comes from ServiceRangeFilterCreator.
 */
package com.galravan.android.subsystem.servicerange.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.servicerange.model.ServiceRangeServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.servicerange.filter.ServiceRangeFilter;
import com.galravan.common.client.subsystem.servicerange.filter.ServiceRangeFilterCreator;
import com.galravan.common.client.subsystem.servicerange.model.ServiceRangeServiceAsync;

import web.application.entity.ServiceRange;

class ServiceRangeGenericNavigator extends GenericNavigator<ServiceRange, ServiceRangeFilter> implements ServiceRangeNavigator {

    public <C extends Conditions> C getConditions() {
		// The cast is unchecked: the caller picks C, and a mismatch surfaces as a
		// ClassCastException where the result is assigned.
		return (C) conditions;
	}

    @Override
    protected void load(int first, int count) {
        // Reads the command's who, so setCommand must run before any load;
        // AbstractServiceRangeSetController does this when it builds the navigator.
        newService().find(filter, first, count, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected ServiceRangeFilter newFilter() {
        return ServiceRangeFilterCreator.create();
    }

    protected ServiceRangeServiceAsync newService() {
        return ServiceRangeServiceUtil.newService();
    }

    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected void updateTotal() {
        newService().findCount(filter, getCommand().getWho(), newCountCallback());
    }

    private Conditions conditions;

}
