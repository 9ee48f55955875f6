/*
 * Concrete attachment controller that builds an AttachmentUI, binds itself to it, and redraws it
 * with the current entity.
 */
package com.galravan.android.subsystem.attachment.unit;

import android.view.View;

import com.galravan.android.subsystem.attachment.unit.view.AttachmentUI;

class AttachmentExtController extends AbstractAttachmentController {

	protected AttachmentView<AttachmentExtController> view;

	@Override
	protected View createView() {
		final AttachmentUI<AttachmentExtController> view0 = new AttachmentUI<AttachmentExtController>(context);
		view0.setController(this);
		// Kept so refreshView can push the entity; refreshView before createView would find it
		// null.
		view = view0;
		return view0;
	}
	
	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
