/*
 * List controller whose view is a CompanyRecorderListUI bound back to this controller. Redrawing
 * copies the navigator's current items into that view.
 */
package com.galravan.android.subsystem.companyrecorder.set;

import android.view.View;

import com.galravan.android.subsystem.companyrecorder.set.view.CompanyRecorderListUI;

class CompanyRecorderSetExtController extends
		AbstractCompanyRecorderSetController {

	CompanyRecorderSetView view;

	@Override
	protected View createView() {
		CompanyRecorderListUI<CompanyRecorderSetExtController> listView = new CompanyRecorderListUI<CompanyRecorderSetExtController>(context);
		listView.setController(this);
		view = listView;
		return listView;
	}

	@Override
	protected void refreshView() {
		// The view field is set only in createView, so a refresh must not run before the view has
		// been created.
		view.setItems(getNavigator().getItems());
	}

}
