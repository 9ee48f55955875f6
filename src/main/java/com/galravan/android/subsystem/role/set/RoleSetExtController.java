/*
 * Role list controller that builds a RoleListUI, links the view back to itself, and fills it with
 * the navigator's items.
 */
package com.galravan.android.subsystem.role.set;

import android.view.View;

import com.galravan.android.subsystem.role.set.view.RoleListUI;

class RoleSetExtController extends AbstractRoleSetController {
	
	protected RoleSetView<RoleSetExtController> view;
	
	
	
	@Override
	protected View createView() {
		RoleListUI<RoleSetExtController> mView = new RoleListUI<RoleSetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}
	
	@Override
	protected void refreshView() {
		// Needs createView to have run first, because the view field is set only there.
		view.setItems(getNavigator().getItems());
	}
	
}
