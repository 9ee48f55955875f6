/*
 * Binds the entity set controller contract to EmployeeNavigator, so getNavigator has the employee
 * type.
 */
package com.galravan.android.subsystem.employee.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Employee;

public interface EmployeeSetController extends EntitySetController<Employee>, HasNavigator<Employee, EmployeeNavigator> {

    
}
