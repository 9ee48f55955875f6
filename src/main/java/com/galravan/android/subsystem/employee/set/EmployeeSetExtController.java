package com.galravan.android.subsystem.employee.set;

import android.view.View;

import com.galravan.android.subsystem.employee.set.view.EmployeeListUI;

/**
 * Предоставляет пользователю возможность просматривать и изменять набор
 * элементов. Переходы на последующие представления через события представления.
 *
 */
class EmployeeSetExtController extends AbstractEmployeeSetController {

	/**
	 * Assigned only in createView; calling refreshView before that throws NullPointerException.
	 */
	protected EmployeeSetView<EmployeeSetExtController> view;

	@Override
	protected View createView() {
		EmployeeListUI<EmployeeSetExtController> mView = new EmployeeListUI<EmployeeSetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
