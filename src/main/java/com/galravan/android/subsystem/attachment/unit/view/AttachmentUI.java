/*
 * Shows one attachment as plain text in a single TextView, rewritten on each refresh.
 */
package com.galravan.android.subsystem.attachment.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.attachment.unit.AttachmentController;

public class AttachmentUI<C extends AttachmentController> extends AbstractAttachmentView<C> {
	TextView contentView;

	public AttachmentUI(ActivityContext context) {
		super(context);
		// contentView is assigned inside createContentView, before refresh can use it.
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf prints "null" when no entity is set instead of throwing.
		contentView.setText(String.valueOf(getEntity()));
	}

}
