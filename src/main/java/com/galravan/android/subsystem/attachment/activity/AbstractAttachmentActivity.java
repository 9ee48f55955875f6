/*
 * Activity for one Attachment that, on its first onStart, asks AttachmentSystem to embed the
 * screen named by its command into its container, with no result callback.
 */
package com.galravan.android.subsystem.attachment.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.attachment.core.AttachmentSystem;

import web.application.entity.Attachment;

abstract class AbstractAttachmentActivity extends AbstractEntityActivity<Attachment> {

	protected boolean started;

	@Override
	protected void onStart() {

		super.onStart();

		// onStart runs each time the activity becomes visible again; this flag limits the embed to
		// once per activity instance.
		if (!started) {

			started = true;

			AttachmentSystem.getInstance().embed(getCommand(), this, getContainer(), null);

		}

	}

}
