/*
 * Concrete ad content controller that builds an AdContentUI bound to itself and redraws it with
 * the current entity.
 */
package com.galravan.android.subsystem.adcontent.unit;

import android.view.View;

import com.galravan.android.subsystem.adcontent.unit.view.AdContentUI;

class AdContentExtController extends AbstractAdContentController {

	protected AdContentView<AdContentExtController> view;
	
	protected View createView() {
		AdContentUI<AdContentExtController> mView = new AdContentUI<AdContentExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}
	
	@Override
	protected void refreshView() {
		// view is assigned only in createView, which must run first.
		view.setEntity(getEntity());
	}

}
