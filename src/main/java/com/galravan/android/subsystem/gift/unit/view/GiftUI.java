/*
 * Gift view that shows the entity's string form in a single TextView, built in the constructor and
 * handed to the base init.
 */
package com.galravan.android.subsystem.gift.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.gift.unit.GiftController;

/**
 * Вид сущности.
 */
public class GiftUI<C extends GiftController> 
	extends AbstractGiftView<C> {
	
	TextView contentView;
	
	public GiftUI(ActivityContext context) {
		super(context);
		
		View contentView = createContentView();

		init(contentView);
	}
	
	protected View createContentView() {
		// Also stores the TextView in the field that refresh later writes to.
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		contentView.setText(String.valueOf(getEntity()));
	}
	
}
