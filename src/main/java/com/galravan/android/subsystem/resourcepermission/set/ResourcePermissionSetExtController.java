/*
 * Concrete set controller that builds a ResourcePermissionListUI as its view and redraws it from
 * the navigator's items. createView must run before refreshView, because the view field is
 * assigned only there.
 */
package com.galravan.android.subsystem.resourcepermission.set;

import android.view.View;

import com.galravan.android.subsystem.resourcepermission.set.view.ResourcePermissionListUI;

class ResourcePermissionSetExtController extends AbstractResourcePermissionSetController {

	protected ResourcePermissionSetView<ResourcePermissionSetExtController> view;

	@Override
	protected View createView() {
		ResourcePermissionListUI<ResourcePermissionSetExtController> view = new ResourcePermissionListUI<ResourcePermissionSetExtController>(
				context);
		// The view gets this controller before it is returned, so the list UI is bound to its
		// controller before the controller uses it.
		view.setController(this);
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		ResourcePermissionSetView<ResourcePermissionSetExtController> view = this.view;
		ResourcePermissionNavigator navigator = getNavigator();
		view.setItems(navigator.getItems());
	}

}
