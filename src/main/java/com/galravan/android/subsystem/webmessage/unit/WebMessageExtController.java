/*
 * Controller that shows a WebMessage as plain text through WebMessageUI. createView must run
 * before refreshView, because refreshView writes to the view stored there.
 */
package com.galravan.android.subsystem.webmessage.unit;

import android.view.View;

import com.galravan.android.subsystem.webmessage.unit.view.WebMessageUI;

class WebMessageExtController extends AbstractWebMessageController {

    protected WebMessageView<WebMessageExtController> view;

	@Override
	protected View createView() {
		WebMessageUI<WebMessageExtController> mView = new WebMessageUI<WebMessageExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
