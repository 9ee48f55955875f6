/*
 * Client-side Employee service. Each find and findCount overload is forwarded to the matching
 * condition-based or filter-based helper of the generic adapter, with paging and who passed
 * through unchanged. It also supplies the service interface type and JSON parsers for one Employee
 * and for a list.
 */
package com.galravan.android.subsystem.employee.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.employee.filter.EmployeeConditions;
import com.galravan.common.client.subsystem.employee.filter.EmployeeFilter;
import com.galravan.common.client.subsystem.employee.model.EmployeeService;
import com.galravan.common.client.subsystem.employee.model.EmployeeServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Employee;

abstract class AbstractEmployeeClientAdapter extends
		AbstractClientAdapter<Employee> implements
		EmployeeServiceAsync {

	@Override
	public void find(EmployeeConditions conditions, int startIndex,
			int pageSize, int who, AsyncCallback<List<Employee>> callback) {
		findByConditions(conditions, startIndex, pageSize, who, callback);
	}

	@Override
	public void find(EmployeeFilter filter, int startIndex, int pageSize,
			int who, AsyncCallback<List<Employee>> callback) {
		findByFilter(filter, startIndex, pageSize, who, callback);
	}

	@Override
	public void findCount(EmployeeConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(EmployeeFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return EmployeeService.class;
	}

	@Override
	protected List<Employee> parseEntities(String json) {
		// The anonymous TargetType subclass carries the full List<Employee> type to the parser;
		// the raw cast adapts the parser's result to the declared return type.
		return (List) Json.newInstance().fromJson(json,
				new TargetType<List<Employee>>() {
				}.getType());
	}

	@Override
	protected Employee parseEntity(String json) {
		return Json.newInstance().fromJson(json, Employee.class);
	}

}
