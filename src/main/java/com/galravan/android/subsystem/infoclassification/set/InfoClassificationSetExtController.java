/*
 * Concrete list controller. It builds an InfoClassificationListUI wired back to itself and redraws
 * it from the navigator's items.
 */
package com.galravan.android.subsystem.infoclassification.set;

import android.view.View;

import com.galravan.android.subsystem.infoclassification.set.view.InfoClassificationListUI;

/**
 * 信息分类列表页
 * 
 */
class InfoClassificationSetExtController extends AbstractInfoClassificationSetController {

	protected InfoClassificationSetView<InfoClassificationSetExtController> view;

	@Override
	protected View createView() {
		InfoClassificationListUI<InfoClassificationSetExtController> mView = new InfoClassificationListUI<InfoClassificationSetExtController>(context);
		mView.setController(this);
		// createView must run before refreshView, because refreshView calls into this field.
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
