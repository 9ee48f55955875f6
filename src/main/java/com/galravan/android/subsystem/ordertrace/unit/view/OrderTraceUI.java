/*
 * Shows one OrderTrace as plain text. The constructor builds a TextView and passes it to init, and
 * refresh writes the entity's text into it.
 */
package com.galravan.android.subsystem.ordertrace.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.ordertrace.unit.OrderTraceController;

public class OrderTraceUI<C extends OrderTraceController> extends AbstractOrderTraceView<C> {

	TextView contentView;

	public OrderTraceUI(ActivityContext context) {
		super(context);
		View contentView = createContentView();
		init(contentView);
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows a missing entity as the text "null" rather than failing.
		contentView.setText(String.valueOf(getEntity()));
	}

}
