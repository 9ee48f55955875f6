/*
 * Builds a GiftRuleUI text view, registers itself as that view's controller, and pushes the
 * current entity into it on each view refresh.
 */
package com.galravan.android.subsystem.giftrule.unit;

import android.view.View;

import com.galravan.android.subsystem.giftrule.unit.view.GiftRuleUI;

class GiftRuleExtController extends AbstractGiftRuleController {

	protected GiftRuleView<GiftRuleExtController> view;

	@Override
	protected View createView() {
		GiftRuleUI<GiftRuleExtController> view = new GiftRuleUI<GiftRuleExtController>(
				context);
		view.setController(this);
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		// Reads the view field assigned in createView, so createView must have run first.
		view.setEntity(getEntity());
	}

}
