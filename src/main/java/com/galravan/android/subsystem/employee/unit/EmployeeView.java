/*
 * View contract for Employee entities that also accepts a controller of type C.
 */
package com.galravan.android.subsystem.employee.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Employee;

public interface EmployeeView<C extends EmployeeController> extends EntityView<Employee> {
	void setController(C controller);
}
