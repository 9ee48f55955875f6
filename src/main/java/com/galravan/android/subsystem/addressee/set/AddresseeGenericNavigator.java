/*
 * Default navigator for addressee sets: it pages through the service using the inherited filter
 * and passes the command's who value with every page and count request. It also holds a Conditions
 * object for callers but does not use it in its own requests.
 */
package com.galravan.android.subsystem.addressee.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.addressee.model.AddresseeServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.addressee.filter.AddresseeFilter;
import com.galravan.common.client.subsystem.addressee.filter.AddresseeFilterCreator;
import com.galravan.common.client.subsystem.addressee.model.AddresseeServiceAsync;

import web.application.entity.Addressee;

class AddresseeGenericNavigator extends GenericNavigator<Addressee, AddresseeFilter> implements AddresseeNavigator {

    private Conditions conditions;

    /**
     * The unchecked cast hands back the stored conditions as whatever subtype the caller asks for;
     * asking for the wrong type fails with a ClassCastException at the call site, not here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <C extends Conditions> C getConditions() {
        return (C) conditions;
    }

    @Override
    protected void load(int start, int perPageCount) {
        newService().find(filter, start, perPageCount, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected AddresseeFilter newFilter() {
        return AddresseeFilterCreator.create();
    }

    @Override
    protected AddresseeServiceAsync newService() {
        return AddresseeServiceUtil.newService();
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
