/*
 * Declares synchronous remote operations for Employee records: paged finds and counts through
 * either an EmployeeConditions object or an EmployeeFilter, and loading one record by id.
 */
package com.galravan.common.client.subsystem.employee.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.employee.filter.EmployeeConditions;
import com.galravan.common.client.subsystem.employee.filter.EmployeeFilter;

import java.util.List;

import web.application.entity.Employee;

public interface EmployeeRemoteService extends Model<Employee> {

	List<Employee> find(EmployeeConditions Data,int start,int count,int mode) throws Exception;

    List<Employee> find(EmployeeFilter filter, int start, int count, int mode) throws Exception;

    int findCount(EmployeeConditions filter, int mode) throws Exception;

    int findCount(EmployeeFilter filter, int mode) throws Exception;

    /**
     * Unlike the find and count methods, declares no checked exception.
     */
    Employee load(Long id, int mode);
	
}
