/*
 * Gift list controller whose view is a GiftListUI that it links to itself and refills from the
 * navigator's items.
 */
package com.galravan.android.subsystem.gift.set;

import android.view.View;

import com.galravan.android.subsystem.gift.set.view.GiftListUI;

class GiftSetExtController extends AbstractGiftSetController {

	/**
	 * Null until createView runs, so refreshView must not be called before it.
	 */
	protected GiftSetView<GiftSetExtController> view;
	
	@Override
	protected View createView() {
		GiftListUI<GiftSetExtController> mView = new GiftListUI<GiftSetExtController>(context);
		mView.setController(this);
		this.view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());	
	}

}
