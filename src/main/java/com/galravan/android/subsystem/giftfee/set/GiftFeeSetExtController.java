/*
 * Controller that shows gift fees in a GiftFeeListUI and pushes the navigator's items into it on
 * every redraw.
 */
package com.galravan.android.subsystem.giftfee.set;

import android.view.View;

import com.galravan.android.subsystem.giftfee.set.view.GiftFeeListUI;

class GiftFeeSetExtController extends AbstractGiftFeeSetController {

	protected GiftFeeSetView<GiftFeeSetExtController> view;

	@Override
	protected View createView() {
		GiftFeeListUI<GiftFeeSetExtController> view = new GiftFeeListUI<GiftFeeSetExtController>(context);
		view.setController(this);
		return (View) (this.view = view);
	}

	@Override
	protected void refreshView() {
		// Needs createView to have run first, since view is only assigned there.
		view.setItems(getNavigator().getItems());
	}

}
