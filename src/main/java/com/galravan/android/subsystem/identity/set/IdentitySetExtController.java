/*
 * List controller that shows identities in an IdentityListUI and redraws it from the navigator's
 * items.
 */
package com.galravan.android.subsystem.identity.set;

import android.view.View;

import com.galravan.android.subsystem.identity.set.view.IdentityListUI;

class IdentitySetExtController extends AbstractIdentitySetController {

	/**
	 * Assigned in createView, so refreshView only works after createView has run; before that,
	 * view is null.
	 */
	protected IdentitySetView<IdentitySetExtController> view;

	@Override
	protected View createView() {

		IdentityListUI<IdentitySetExtController> mView = new IdentityListUI<IdentitySetExtController>(context);
		mView.setController(this);
		view = mView;
		
		return mView;
	}
	
	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
