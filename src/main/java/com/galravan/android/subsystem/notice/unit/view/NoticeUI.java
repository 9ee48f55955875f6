/*
 * Shows one notice as plain text. The constructor creates a TextView and passes it to init, and
 * refresh writes the entity's string form into it.
 */
package com.galravan.android.subsystem.notice.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.notice.unit.NoticeController;

public class NoticeUI<C extends NoticeController> extends AbstractNoticeView<C> {
	
	TextView contentView;
	
	public NoticeUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}
	
	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}
	
	@Override
	protected void refresh() {
		// String.valueOf prints a null entity as the text "null" instead of throwing.
		contentView.setText(String.valueOf(getEntity()));
	}
}
