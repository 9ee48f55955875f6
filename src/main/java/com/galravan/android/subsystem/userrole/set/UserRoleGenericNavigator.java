/*
 * Supplies the user role details to the generic navigator: a filter made by UserRoleFilterCreator,
 * a new async service for each request, and the current command's who value. load fetches one page
 * by offset and limit, and updateTotal fetches the matching count. Both use the inherited filter
 * and the callbacks made by the base class. A command must be set before either runs, because both
 * call getCommand().getWho().
 */
package com.galravan.android.subsystem.userrole.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.userrole.model.UserRoleServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.userrole.filter.UserRoleFilter;
import com.galravan.common.client.subsystem.userrole.filter.UserRoleFilterCreator;
import com.galravan.common.client.subsystem.userrole.model.UserRoleServiceAsync;

import web.application.entity.UserRole;

/**
 * Браузер коллекции моделей типа UserRole.
 * <p>
 * Каждый раз после изменения его состояния уведомляет своих слушателей.
 * Применяется ими, как правило, для перерисовки представлений.
 *
 */
class UserRoleGenericNavigator extends GenericNavigator<UserRole, UserRoleFilter>
        implements UserRoleNavigator {

    private Conditions conditions;

    @SuppressWarnings("unchecked")
    @Override
    public <C extends Conditions> C getConditions() {
        // The cast is unchecked, so asking for the wrong Conditions type fails with
        // ClassCastException at the caller's assignment, not here.
        return (C) conditions;
    }

    @Override
    protected void load(int offset, int limit) {
        UserRoleServiceAsync service = newService();
        service.find(filter, offset, limit, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected UserRoleFilter newFilter() {
        return UserRoleFilterCreator.create();
    }

    @Override
    protected UserRoleServiceAsync newService() {
        return UserRoleServiceUtil.newService();
    }

    @Override
    public void setConditions(Conditions conditions) {
        // Conditions are only stored for getConditions; neither query in this class reads them.
        this.conditions = conditions;
    }

    @Override
    protected void updateTotal() {
        UserRoleServiceAsync service = newService();
        service.findCount(filter, getCommand().getWho(), newCountCallback());
    }

}
