/*
 * List-activity base that embeds the Employee subsystem into its container on the first onStart
 * only; the started flag stops repeat embedding on later starts.
 */
package com.galravan.android.subsystem.employee.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.employee.core.EmployeeSystem;

import web.application.entity.Employee;

abstract class AbstractEmployeeSetActivity extends
		AbstractEntitySetActivity<Employee> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			EmployeeSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
