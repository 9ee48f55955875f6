package com.galravan.android.subsystem.companyrecorder.set;

import android.view.View;

class CompanyRecorderSetExtController extends
		AbstractCompanyRecorderSetController {

	CompanyRecorderSetView view;

	@Override
	protected View createView() {
		return null;
	}

	@Override
	protected void refreshView() {
		// Shows the current items from the navigator, and runs after loads, saves and navigator
		// changes.
		view.setItems(getNavigator().getItems());
	}

}
