/*
 * The employee navigator contract adds a command, a filter and free-form conditions to selectable
 * paging over employees.
 */
package com.galravan.android.subsystem.employee.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.employee.filter.EmployeeFilter;

import web.application.entity.Employee;

public interface EmployeeNavigator extends SelectableNavigator<Employee> {

    public <C extends Conditions> C getConditions();
    
    public void setConditions(Conditions conditions);
    
    public Command getCommand();

    public EmployeeFilter getFilter();
    
    /**
     * AbstractEmployeeSetController calls this once, when it creates the navigator and before any
     * load.
     */
    public void setCommand(Command command);
    
}
