package com.galravan.android.subsystem.employee.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Employee;

/**
 * Обеспечивает отображение списка сущностей и реагирование на действия
 * пользователя.
 *
 * @param <C> Тип контроллера.
 */
public interface EmployeeSetView<C extends EmployeeSetController> extends EntitySetView<Employee> {

	/**
	 * Gives the view the controller that its item clicks and paging calls go to.
	 */
	public void setController(C controller);
}
