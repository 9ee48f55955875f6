/*
 * List controller that shows ad pages in a list UI and fills it with the navigator's items.
 */
package com.galravan.android.subsystem.adpage.set;

import android.view.View;

import com.galravan.android.subsystem.adpage.set.view.AdPageListUI;

class AdPageSetExtController extends AbstractAdPageSetController {

	protected AdPageSetView<AdPageSetExtController> view;

	@Override
	protected View createView() {
		AdPageListUI<AdPageSetExtController> view = new AdPageListUI<AdPageSetExtController>(context);
		view.setController(this);
		// The field is assigned only here, so refreshView depends on createView having run first.
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
