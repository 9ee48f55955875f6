/*
 * Fetches pages of ads and their total count from the ad service. Each request uses the inherited
 * filter and the caller value of the navigator's command, and its results go to callbacks built by
 * the base class. The filter comes from SimpleAdFilterCreator, while the conditions object is only
 * stored and returned and plays no part in loading.
 */
package com.galravan.android.subsystem.simplead.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.simplead.model.SimpleAdServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.simplead.filter.SimpleAdFilter;
import com.galravan.common.client.subsystem.simplead.filter.SimpleAdFilterCreator;
import com.galravan.common.client.subsystem.simplead.model.SimpleAdServiceAsync;

import web.application.entity.SimpleAd;

class SimpleAdGenericNavigator extends GenericNavigator<SimpleAd, SimpleAdFilter> implements SimpleAdNavigator {

    private Conditions conditions;

    @Override
    public <C extends Conditions> C getConditions() {
        // Unchecked cast: the caller picks C, so a wrong type shows up as a ClassCastException
        // where the result is used, not here.
        return (C) conditions;
    }

    @Override
    protected void load(int from, int count) {
        newService().find(filter, from, count, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected SimpleAdFilter newFilter() {
        return SimpleAdFilterCreator.create();
    }

    @Override
    protected SimpleAdServiceAsync newService() {
        return SimpleAdServiceUtil.newService();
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
