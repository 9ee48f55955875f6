/*
 * Role controller that shows its entity in a RoleUI text view and pushes the current entity into
 * it on each refreshView. createView must run first, or view is still null there.
 */
package com.galravan.android.subsystem.role.unit;

import android.view.View;

import com.galravan.android.subsystem.role.unit.view.RoleUI;

class RoleExtController extends AbstractRoleController {

	protected RoleView<RoleExtController> view;

	@Override
	protected View createView() {
		RoleUI<RoleExtController> _view = new RoleUI<RoleExtController>(context);
		_view.setController(this);
		view = _view;
		return _view;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
