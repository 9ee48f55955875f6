/*
 * Marker extension of EmployeeRemoteService adding no operations of its own.
 */
package com.galravan.common.client.subsystem.employee.model;

public interface EmployeeService extends EmployeeRemoteService {

}
