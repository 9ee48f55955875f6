/*
 * Fetches users page by page from the user service. It filters them with a filter built by
 * UserFilterCreator and scopes each call with the who value of the command set on it. load and
 * updateTotal are GenericNavigator hooks. Each one becomes an asynchronous find or findCount call,
 * and the results go to the callbacks GenericNavigator supplies.
 */
package com.galravan.android.subsystem.user.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.user.model.UserServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.user.filter.UserFilter;
import com.galravan.common.client.subsystem.user.filter.UserFilterCreator;
import com.galravan.common.client.subsystem.user.model.UserServiceAsync;

import web.application.entity.User;

class UserGenericNavigator extends GenericNavigator<User, UserFilter> implements UserNavigator {

    private Conditions conditions;

    @Override
    public <C extends Conditions> C getConditions() {
        // Returns whatever setConditions stored, cast to the caller's type; it is null until set.
        return (C) conditions;
    }

    @Override
    protected void load(int startFrom, int count) {
        // Asks for count users starting at startFrom; for example, startFrom 40 with count 20
        // fetches the third page of twenty.
        newService().find(filter, startFrom, count, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected UserFilter newFilter() {
        return UserFilterCreator.create();
    }

    @Override
    protected UserServiceAsync newService() {
        return UserServiceUtil.newService();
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
