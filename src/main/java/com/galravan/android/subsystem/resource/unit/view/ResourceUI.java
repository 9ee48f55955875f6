/*
 * Shows one resource as a single text view whose text is the entity's string form, reset on each
 * refresh.
 */
package com.galravan.android.subsystem.resource.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.resource.unit.ResourceController;

public class ResourceUI<C extends ResourceController> extends AbstractResourceView<C> {

	TextView contentView;

	public ResourceUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows the text "null" when no entity is set, rather than failing.
		contentView.setText(String.valueOf(getEntity()));
	}

}
