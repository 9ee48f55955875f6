/*
 * Binds the credit list controller to a CreditListUI. createView builds the view and keeps it, and
 * refreshView pushes the navigator's items into it, so createView must run before the first
 * refresh.
 */
package com.galravan.android.subsystem.credit.set;

import android.view.View;

import com.galravan.android.subsystem.credit.set.view.CreditListUI;

public class CreditSetExtController extends AbstractCreditSetController {

	protected CreditSetView<CreditSetExtController> view;
	
	@Override
	protected View createView() {
		CreditListUI<CreditSetExtController> mView = new CreditListUI<CreditSetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
