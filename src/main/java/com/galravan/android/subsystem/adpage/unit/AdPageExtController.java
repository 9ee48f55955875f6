/*
 * Concrete ad-page controller that builds an AdPageUI bound to itself and keeps it. createView
 * must run before refreshView, since view is set only there.
 */
package com.galravan.android.subsystem.adpage.unit;

import android.view.View;

import com.galravan.android.subsystem.adpage.unit.view.AdPageUI;

class AdPageExtController extends AbstractAdPageController {

	protected AdPageView<AdPageExtController> view;

	@Override
	protected View createView() {
		AdPageUI<AdPageExtController> adPageUI = new AdPageUI<AdPageExtController>(context);
		adPageUI.setController(this);
		view = adPageUI;
		return adPageUI;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
