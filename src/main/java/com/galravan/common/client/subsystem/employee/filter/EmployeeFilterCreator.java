/*
 * Factory that returns a fresh EmployeeGenericFilter, typed as EmployeeFilter, on each call.
 */
package com.galravan.common.client.subsystem.employee.filter;

public class EmployeeFilterCreator {

	public static EmployeeFilter create() {
		return new EmployeeGenericFilter();
	}
	
}
