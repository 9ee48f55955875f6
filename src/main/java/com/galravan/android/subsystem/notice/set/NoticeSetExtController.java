/*
 * Binds the controller to a NoticeListUI that createView builds and keeps; refreshView reads that
 * view, so it must run after createView.
 */
package com.galravan.android.subsystem.notice.set;

import android.view.View;

import com.galravan.android.subsystem.notice.set.view.NoticeListUI;

class NoticeSetExtController extends AbstractNoticeSetController {

	protected NoticeSetView<NoticeSetExtController> view;
	
	@Override
	protected View createView() {
		NoticeListUI<NoticeSetExtController> mView = new NoticeListUI<NoticeSetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}
	
	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}
	
}
