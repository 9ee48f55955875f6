/*
 * Concrete set controller that shows categories in an InfoCategoryTreeUI. createView builds the
 * tree, links it back to this controller and keeps it in the view field. refreshView pushes the
 * navigator's current items into that view, so createView must run before refreshView.
 */
package com.galravan.android.subsystem.infocategory.set;

import android.view.View;

import com.galravan.android.subsystem.infocategory.set.view.InfoCategoryTreeUI;

class InfoCategorySetExtController extends AbstractInfoCategorySetController {
	
	protected InfoCategorySetView<InfoCategorySetExtController> view;

	@Override
	protected View createView() {
		InfoCategoryTreeUI<InfoCategorySetExtController> mView = new InfoCategoryTreeUI<InfoCategorySetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
