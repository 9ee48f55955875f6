/*
 * createView builds an InfoCategoryUI wired back to this controller and keeps it; refreshView
 * pushes the current entity into that view, so createView must run first.
 */
package com.galravan.android.subsystem.infocategory.unit;

import android.view.View;

import com.galravan.android.subsystem.infocategory.unit.view.InfoCategoryUI;

/**
 * Контроллер представления InfoCategory
 * 
 * 
 */
class InfoCategoryExtController extends AbstractInfoCategoryController {

	protected InfoCategoryView<InfoCategoryExtController> view;
	
	@Override
	protected View createView() {
		InfoCategoryUI<InfoCategoryExtController> ui = new InfoCategoryUI<InfoCategoryExtController>(context);
		ui.setController(this);
		view = ui;
		return ui;
	}

	@Override
	protected void refreshView() {
		view.setEntity(this.getEntity());
	}

}
