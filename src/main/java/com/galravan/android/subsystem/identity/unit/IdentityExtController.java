/*
 * Pairs the identity controller with a text IdentityUI. createView builds, links and stores the
 * view that refreshView later fills with the current entity, so createView must run first.
 */
package com.galravan.android.subsystem.identity.unit;

import android.view.View;

import com.galravan.android.subsystem.identity.unit.view.IdentityUI;

class IdentityExtController extends AbstractIdentityController {

	protected IdentityView<IdentityExtController> view;

	@Override
	protected View createView() {
		IdentityUI<IdentityExtController> mView = new IdentityUI<IdentityExtController>(
				context);
		mView.setController(this);
		this.view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
