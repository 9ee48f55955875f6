package com.galravan.android.subsystem.employee.model;

import com.galravan.common.client.subsystem.employee.model.EmployeeServiceAsync;

/**
 * Предоставляет сервис фильтрации и поиска бизнес-объекта Employee.
 * 
 * 
 */
public class EmployeeServiceUtil {

	/**
	 * Returns a new client adapter on each call.
	 */
	public static EmployeeServiceAsync newService() {
		return new EmployeeClientAdapter();
	}

}
