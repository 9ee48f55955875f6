/*
 * Area set controller that shows areas in a tree view and redraws it with the navigator's current
 * items.
 */
package com.galravan.android.subsystem.area.set;

import android.view.View;

import com.galravan.android.subsystem.area.set.view.AreaTreeUI;

class AreaSetExtController extends AbstractAreaSetController {

	protected AreaSetView<AreaSetExtController> view;

	@Override
	protected View createView() {
		AreaTreeUI<AreaSetExtController> mView = new AreaTreeUI<AreaSetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		// Relies on createView having run first, since that method fills the view field.
		view.setItems(getNavigator().getItems());
	}

}
