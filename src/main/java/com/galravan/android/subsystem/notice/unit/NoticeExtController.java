/*
 * Concrete notice controller that builds a NoticeUI, registers itself as that view's controller
 * and keeps the view so refreshView can update it.
 */
package com.galravan.android.subsystem.notice.unit;

import android.view.View;

import com.galravan.android.subsystem.notice.unit.view.NoticeUI;

class NoticeExtController extends AbstractNoticeController {
	
	protected NoticeView<NoticeExtController> view;
	
	@Override
	protected View createView() {
		NoticeUI<NoticeExtController> mView = new NoticeUI<NoticeExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}
	
	@Override
	protected void refreshView() {
		// Needs createView to have run first, because view is only assigned there.
		view.setEntity(getEntity());
	}
}
