/*
 * Shows one identity as plain text. The constructor builds a single TextView and passes it to
 * init, and each refresh writes the entity's string form into it.
 */
package com.galravan.android.subsystem.identity.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.identity.unit.IdentityController;

public class IdentityUI<C extends IdentityController> extends
		AbstractIdentityView<C> {

	TextView contentView;
	
	public IdentityUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}
	
	@Override
	protected void refresh() {
		contentView.setText(String.valueOf(getEntity()));
	}

}
