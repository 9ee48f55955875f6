/*
 * Minimal contact view that shows the contact as plain text in a single TextView, using the
 * entity's string form.
 */
package com.galravan.android.subsystem.contact.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class ContactUI extends AbstractContactView {

	public ContactUI(ActivityContext context) {
		super(context);
		
		// The content view is built during construction so that contentView is set before refresh
		// can use it.
		init(createContentView());

	}

	TextView contentView;
	
	protected android.view.View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}
	
	@Override
	protected void refresh() {
		// A null entity shows as the text "null" rather than throwing.
		contentView.setText(String.valueOf((Object) getEntity()));
	}

}
