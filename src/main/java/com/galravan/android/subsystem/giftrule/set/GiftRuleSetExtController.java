/*
 * List controller that builds a GiftRuleListUI and fills it from the navigator.
 */
package com.galravan.android.subsystem.giftrule.set;

import android.view.View;

import com.galravan.android.subsystem.giftrule.set.view.GiftRuleListUI;

class GiftRuleSetExtController extends AbstractGiftRuleSetController {

	/**
	 * Stays null until createView runs, so refreshView must not be called before that.
	 */
	protected GiftRuleSetView<GiftRuleSetExtController> view;

	@Override
	protected View createView() {
		GiftRuleListUI<GiftRuleSetExtController> mView = new GiftRuleListUI<GiftRuleSetExtController>(context);
		mView.setController(this);
		// Keeps the typed view reference so that refreshView can push items to it.
		this.view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		// Replaces the shown items with the navigator's current items.
		view.setItems(getNavigator().getItems());
	}
}
