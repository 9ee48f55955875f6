/*
 * Concrete ad content list controller whose view is an AdContentListUI linked back to it.
 */
package com.galravan.android.subsystem.adcontent.set;

import android.view.View;

import com.galravan.android.subsystem.adcontent.set.view.AdContentListUI;

class AdContentSetExtController extends
		AbstractAdContentSetController {

	protected AdContentSetView<AdContentSetExtController> view;
	
	@Override
	protected View createView() {
		AdContentListUI<AdContentSetExtController> mView = new AdContentListUI<AdContentSetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}
	
	@Override
	protected void refreshView() {
		// Relies on createView having run already, because view is assigned only there.
		view.setItems(getNavigator().getItems());
	}
	
}
