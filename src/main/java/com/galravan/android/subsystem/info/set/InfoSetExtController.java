/*
 * List controller whose InfoListUI view is created in createView, which must run before
 * refreshView copies the navigator's items into it.
 */
package com.galravan.android.subsystem.info.set;

import android.view.View;

import com.galravan.android.subsystem.info.set.view.InfoListUI;

class InfoSetExtController extends AbstractInfoSetController {

	protected InfoSetView<InfoSetExtController> view;

	@Override
	protected View createView() {
		InfoListUI<InfoSetExtController> view = new InfoListUI<>(context);
		view.setController(this);
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
