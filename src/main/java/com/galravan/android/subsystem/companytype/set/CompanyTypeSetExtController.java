/*
 * List controller that creates a CompanyTypeListUI view wired back to itself, and redraws it from
 * the navigator's current items.
 */
package com.galravan.android.subsystem.companytype.set;

import android.view.View;

import com.galravan.android.subsystem.companytype.set.view.CompanyTypeListUI;

class CompanyTypeSetExtController extends AbstractCompanyTypeSetController {

	protected CompanyTypeSetView<CompanyTypeSetExtController> view;

	@Override
	protected View createView() {
		CompanyTypeListUI<CompanyTypeSetExtController> result = new CompanyTypeListUI<CompanyTypeSetExtController>(context);
		result.setController(this);
		// view is assigned only here. createView must run before refreshView, or the refresh hits
		// a null view.
		view = result;
		return result;
	}

	@Override
	protected void refreshView() {
		// Copies the navigator's current items into the view on each call.
		view.setItems(getNavigator().getItems());
	}

}
