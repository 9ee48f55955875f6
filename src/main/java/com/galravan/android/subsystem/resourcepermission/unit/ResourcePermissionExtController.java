/*
 * Shows the entity in a ResourcePermissionUI and pushes the current entity into it on every
 * refreshView.
 */
package com.galravan.android.subsystem.resourcepermission.unit;

import android.view.View;

import com.galravan.android.subsystem.resourcepermission.unit.view.ResourcePermissionUI;

class ResourcePermissionExtController extends
		AbstractResourcePermissionController {

	/**
	 * Set only in createView, so createView must run before refreshView.
	 */
	protected ResourcePermissionView<ResourcePermissionExtController> view;

	@Override
	protected View createView() {
		ResourcePermissionUI<ResourcePermissionExtController> view = new ResourcePermissionUI<ResourcePermissionExtController>(context);
		view.setController(this);
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}
}
