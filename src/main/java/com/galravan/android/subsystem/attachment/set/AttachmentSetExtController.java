/*
 * Concrete list controller that shows attachments in an AttachmentListUI and redraws it by passing
 * the navigator's items.
 */
package com.galravan.android.subsystem.attachment.set;

import android.view.View;

import com.galravan.android.subsystem.attachment.set.view.AttachmentListUI;

class AttachmentSetExtController extends AbstractAttachmentSetController {

	protected AttachmentSetView<AttachmentSetExtController> view;

	@Override
	protected View createView() {

		AttachmentListUI<AttachmentSetExtController> mView = new AttachmentListUI<AttachmentSetExtController>(context);

		mView.setController(this);

		view = mView;

		return mView;

	}

	@Override
	protected void refreshView() {

		// view is set only in createView, so refreshView needs createView to have run first;
		// otherwise view is null and this throws.
		view.setItems(getNavigator().getItems());

	}

}
