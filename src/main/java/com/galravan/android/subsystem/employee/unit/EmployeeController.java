/*
 * Marker interface fixing EntityController to Employee; it is the bound for view controller types.
 */
package com.galravan.android.subsystem.employee.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Employee;

public interface EmployeeController extends EntityController<Employee> {
}
