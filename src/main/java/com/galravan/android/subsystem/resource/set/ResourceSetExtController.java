/*
 * Shows Resources in a ResourceListUI. createView builds the view, links it back to this
 * controller and stores it. refreshView pushes the navigator's items into that view, so it needs
 * createView to have run first.
 */
package com.galravan.android.subsystem.resource.set;

import android.view.View;

import com.galravan.android.subsystem.resource.set.view.ResourceListUI;

class ResourceSetExtController extends AbstractResourceSetController {

	protected ResourceSetView<ResourceSetExtController> view;

	@Override
	protected View createView() {
		ResourceListUI<ResourceSetExtController> mView = new ResourceListUI<ResourceSetExtController>(context);
		mView.setController(this);
		this.view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
