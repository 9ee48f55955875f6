/*
 * Marker extension of EmployeeRemoteServiceAsync adding no operations of its own.
 */
package com.galravan.common.client.subsystem.employee.model;

public interface EmployeeServiceAsync extends EmployeeRemoteServiceAsync {

}
