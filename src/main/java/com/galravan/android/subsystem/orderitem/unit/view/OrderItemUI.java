/*
 * Shows one order item as plain text inside a single TextView, rebuilding the text from the
 * current entity on each refresh.
 */
package com.galravan.android.subsystem.orderitem.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class OrderItemUI extends AbstractOrderItemView {
	
	TextView contentView;

	public OrderItemUI(ActivityContext context) {
		super(context);

		// createContentView runs from the constructor, so an override in a subclass runs before
		// that subclass's own field initializers.
		init(createContentView());
		
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// The cast selects String.valueOf(Object), so a null entity shows as the text "null"
		// instead of failing.
		contentView.setText(String.valueOf((Object) getEntity()));
	}

}
