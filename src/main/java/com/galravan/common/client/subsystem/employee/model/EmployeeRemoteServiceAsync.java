/*
 * Asynchronous counterpart of EmployeeRemoteService in the GWT RPC style: each method takes the
 * same arguments but returns void and delivers its result or failure to the trailing
 * AsyncCallback, with int results boxed as Integer.
 */
package com.galravan.common.client.subsystem.employee.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.employee.filter.EmployeeConditions;
import com.galravan.common.client.subsystem.employee.filter.EmployeeFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Employee;

public interface EmployeeRemoteServiceAsync extends ModelAsync<Employee> {

    void find(EmployeeConditions filter, int start, int count, int mode, AsyncCallback<List<Employee>> asynchCallback);

    void find(EmployeeFilter filter, int start, int count, int mode, AsyncCallback<List<Employee>> asynchCallback);

    void findCount(EmployeeConditions filter, int mode, AsyncCallback<Integer> asynchCallback);

    void findCount(EmployeeFilter filter, int mode, AsyncCallback<Integer> asynchCallback);

    /**
     * The callback receives the single Employee for the given id.
     */
    void load(Long id, int mode, AsyncCallback<Employee> asynchCallback);

}
