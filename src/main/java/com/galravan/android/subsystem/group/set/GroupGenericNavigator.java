/*
 * Navigator that fetches pages of groups and their total count from a new group service instance
 * per request, using the inherited filter and the who value of its command; results come back
 * through callbacks from the generic base. Conditions are only stored and returned, never used in
 * the queries here.
 */
package com.galravan.android.subsystem.group.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.group.model.GroupServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.group.filter.GroupFilter;
import com.galravan.common.client.subsystem.group.filter.GroupFilterCreator;
import com.galravan.common.client.subsystem.group.model.GroupServiceAsync;

import web.application.entity.Group;

class GroupGenericNavigator extends GenericNavigator<Group, GroupFilter> implements GroupNavigator {

    private Conditions conditions;

    @Override
    @SuppressWarnings("unchecked")
    public <C extends Conditions> C getConditions() {
        // Unchecked cast: the caller picks C, and a wrong type fails only where the result is
        // used.
        return (C) conditions;
    }

    @Override
    protected void load(int offset, int limit) {
        newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected GroupFilter newFilter() {
        return GroupFilterCreator.create();
    }

    @Override
    protected GroupServiceAsync newService() {
        return GroupServiceUtil.newService();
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
