/*
 * Default employee navigator. The inherited paging logic calls load and updateTotal, and each call
 * here asks a new EmployeeServiceAsync for either one page or the total count. The request matches
 * the filter made by newFilter and carries the command's who value. Conditions are only stored and
 * returned; the service calls don't use them.
 */
package com.galravan.android.subsystem.employee.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.employee.model.EmployeeServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.employee.filter.EmployeeFilter;
import com.galravan.common.client.subsystem.employee.filter.EmployeeFilterCreator;
import com.galravan.common.client.subsystem.employee.model.EmployeeServiceAsync;

import web.application.entity.Employee;

/**
 * Даёт компонентам правила навигации по сотрудникам, используемые по умолчанию.
 */
class EmployeeGenericNavigator extends GenericNavigator<Employee, EmployeeFilter> implements EmployeeNavigator {

    private Conditions conditions;
    
    @Override
    public <C extends Conditions> C getConditions() {
        // The unchecked cast lets the caller choose C, so a mismatch fails only where the result
        // is assigned.
        return (C)conditions;
    }

    @Override
    protected void load(int start, int count) {
        // The command must be set first, because getCommand().getWho() is read on every page
        // request; results arrive through newResultCallback.
        newService().find(filter, start, count, getCommand().getWho(), newResultCallback());
    }
    
    @Override
    protected EmployeeFilter newFilter() {
        return EmployeeFilterCreator.create();
    }

    @Override
    protected EmployeeServiceAsync newService() {
        return EmployeeServiceUtil.newService();
    }

    @Override
    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected void updateTotal() {
        // Counts use the same filter as load, so the total matches the pages.
        newService().findCount(filter, getCommand().getWho(), newCountCallback());
    }
    
}
