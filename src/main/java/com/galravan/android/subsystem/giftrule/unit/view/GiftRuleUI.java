/*
 * Shows a gift rule as plain text: the constructor creates a single TextView as the content, and
 * refresh() writes the entity's string form into it.
 */
package com.galravan.android.subsystem.giftrule.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.giftrule.unit.GiftRuleController;

public class GiftRuleUI<C extends GiftRuleController> extends
		AbstractGiftRuleView<C> {

	TextView contentView;

	public GiftRuleUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf writes the text null for a null entity instead of throwing.
		contentView.setText(String.valueOf(getEntity()));
	}

}
