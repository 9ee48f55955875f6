/*
 * A concrete resource controller that builds a ResourceUI bound to itself and redraws it by
 * passing in the current entity.
 */
package com.galravan.android.subsystem.resource.unit;

import android.view.View;

import com.galravan.android.subsystem.resource.unit.view.ResourceUI;

class ResourceExtController extends AbstractResourceController {

	protected ResourceView<ResourceExtController> view;

	@Override
	protected View createView() {
		ResourceUI<ResourceExtController> view = new ResourceUI<ResourceExtController>(context);
		view.setController(this);
		// refreshView reads this field, so createView must run before any refresh.
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
