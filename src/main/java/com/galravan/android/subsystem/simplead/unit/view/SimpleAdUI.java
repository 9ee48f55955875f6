/*
 * Shows one SimpleAd as plain text. The constructor installs a TextView as content, and refresh
 * writes the entity's string form into it.
 */
package com.galravan.android.subsystem.simplead.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.simplead.unit.SimpleAdController;

@SuppressWarnings("unchecked")
public class SimpleAdUI<C extends SimpleAdController> extends
		AbstractSimpleAdView<C> {

	TextView contentView;
	
	public SimpleAdUI(ActivityContext context) {
		super(context);
		init(createContentView());
		
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	protected void refresh() {
		// String.valueOf shows the text null when no entity is set.
		contentView.setText(String.valueOf(getEntity()));
	}

}
