/*
 * Account navigator that pages through accounts with the remote service. Pages are fetched by
 * filter, and the total is counted by the same filter. Each request gets a new service client and
 * the callbacks the base class supplies. The conditions it holds are stored and handed back as
 * given.
 */
package com.galravan.android.subsystem.account.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.account.model.AccountServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.account.filter.AccountFilter;
import com.galravan.common.client.subsystem.account.filter.AccountFilterCreator;
import com.galravan.common.client.subsystem.account.model.AccountServiceAsync;

import web.application.entity.Account;

/** 
 * The account navigator class.
 */
class AccountGenericNavigator extends GenericNavigator<Account, AccountFilter>
        implements AccountNavigator {

    private Conditions conditions;

    @Override
    public <C extends Conditions> C getConditions() {
        // The cast is unchecked, so the caller picks C; a wrong choice fails with
        // ClassCastException where the value is used, not here.
        return (C) conditions;
    }

    @Override
    protected AccountFilter newFilter(){
        // The filter comes from the account filter creator and is sent unchanged with every page
        // and count request.
        return AccountFilterCreator.create();
    }

    @Override
    protected void load(int offset, int limit) {
        AccountServiceAsync service = newService();
        // The who value comes from the navigator's command, so setCommand must run before any
        // load.
        service.find(filter, offset, limit, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected AccountServiceAsync newService() {
        return AccountServiceUtil.newService();
    }

    @Override
    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected void updateTotal() {
        AccountServiceAsync service = newService();
        // The count uses the same filter as load, so the total matches the pages.
        service.findCount(filter, getCommand().getWho(), newCountCallback());
    }

}
