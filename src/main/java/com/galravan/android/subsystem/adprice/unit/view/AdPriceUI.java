/*
 * Shows one AdPrice as a single line of text, rewritten from its string form on each refresh.
 */
package com.galravan.android.subsystem.adprice.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.adprice.unit.AdPriceController;

public class AdPriceUI<C extends AdPriceController> extends
		AbstractAdPriceView<C> {

	TextView contentView;

	public AdPriceUI(ActivityContext context) {
		super(context);
		// contentView is assigned here in the constructor, before refresh can use it.
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows the text null when no entity is set.
		contentView.setText(String.valueOf(getEntity()));
	}

}
