/*
 * Combination set controller that pairs a product-filtered navigator with a
 * CombinationListForProductUI view.
 */
package com.galravan.android.subsystem.combination.set;

import android.view.View;

import com.galravan.android.subsystem.combination.set.view.AbstractCombinationSetView;
import com.galravan.android.subsystem.combination.set.view.CombinationListForProductUI;

public class CombinationSetExtController extends AbstractCombinationSetController {

	protected AbstractCombinationSetView<CombinationSetExtController> view;
	
	@Override
	protected CombinationExtNavigator newNavigator() {
		CombinationExtNavigator navigator = new CombinationExtNavigator();
		return navigator;
	}
	
	@Override
	protected View createView() {
		// The view gets this controller before it is returned, so its actions reach this instance.
		view = new CombinationListForProductUI(context);
		view.setController(this);
		return view;
	}

	@Override
	protected void refreshView() {
		// Uses the view field set in createView, so createView must run before the first refresh.
		view.setItems(getNavigator().getItems());
	}

}
