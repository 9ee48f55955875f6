/*
 * Concrete list controller. It creates the credit list view, registers itself as that view's
 * controller, and refreshes the view by pushing the navigator's current items into it.
 */
package com.galravan.android.subsystem.companycredit.set;

import android.view.View;

import com.galravan.android.subsystem.companycredit.set.view.CompanyCreditListUI;

class CompanyCreditSetExtController extends AbstractCompanyCreditSetController {
	
	protected CompanyCreditSetView<CompanyCreditSetExtController> view;
	
	@Override
	protected View createView() {
		CompanyCreditListUI<CompanyCreditSetExtController> mView = new CompanyCreditListUI<CompanyCreditSetExtController>(context);
		mView.setController(this);
		// refreshView reads this field, so createView must run before any refresh.
		view = mView;
		return mView;
	}
	
	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}
	
}
