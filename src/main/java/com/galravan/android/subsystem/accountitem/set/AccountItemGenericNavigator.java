/*
 * Default account item navigator. It fetches the count and each page from a fresh service stub,
 * filtered by the inherited filter and scoped to the who of its command. setCommand must therefore
 * be called before either of these runs.
 */
package com.galravan.android.subsystem.accountitem.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.accountitem.model.AccountItemServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.accountitem.filter.AccountItemFilter;
import com.galravan.common.client.subsystem.accountitem.filter.AccountItemFilterCreator;
import com.galravan.common.client.subsystem.accountitem.model.AccountItemServiceAsync;

import web.application.entity.AccountItem;

class AccountItemGenericNavigator extends GenericNavigator<AccountItem, AccountItemFilter> implements AccountItemNavigator {

    @Override
    @SuppressWarnings("unchecked")
    public <C extends Conditions> C getConditions() {
        // Unchecked cast: the type the caller picks must match what setConditions stored, or a
        // ClassCastException appears where the result is used; it returns null if nothing was set.
        return (C) conditions;
    }

    @Override
    protected void load(int start, int perPageCount) {
        newService().find(filter, start, perPageCount, getCommand().getWho(), newResultCallback());
    }


    @Override
    protected AccountItemFilter newFilter() {
        return AccountItemFilterCreator.create();
    }

    @Override
    protected AccountItemServiceAsync newService() {
        return AccountItemServiceUtil.newService();
    }

    /** 高级查询条件 */
    private Conditions conditions;

    @Override
    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected void updateTotal() {
        newService().findCount(filter, getCommand().getWho(), newCountCallback());
    }

}
