/*
 * Simplest single access log view: one TextView built in the constructor, into which refresh
 * writes the entity's string form, showing "null" when no entity is set.
 */
package com.galravan.android.subsystem.accesslog.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.accesslog.unit.AccessLogController;

public class AccessLogUI<C extends AccessLogController> extends
		AbstractAccessLogView<C> {

	TextView contentView;

	public AccessLogUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		contentView.setText(String.valueOf(getEntity()));
	}

}
