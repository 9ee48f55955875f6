/*
 * Minimal controller that shows a line naming its own class and, on each refresh, adds the current
 * entity's toString below it.
 */
package com.galravan.android.subsystem.companystandard.unit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Default CompanyStandardController created by CompanyStandardDispatcher.
 */
class CompanyStandardExtController extends AbstractCompanyStandardController {

	// This is client side view
	TextView view;
	
	@Override
	protected View createView() {
		// create the view
		LinearLayout layout = new LinearLayout(getContext());
		view = new TextView(getContext());
		layout.addView(view);
		view.setText("Welcome to [ " + getClass().getName() +  " ] ");		
		return layout;
	}
	
	/**
	 * Depends on createView having run first, because view is set only there; getEntity must not
	 * be null here or toString throws.
	 */
	@Override
	protected void refreshView() {
		view.setText("\n\n Welcome to [ " + getClass().getName() +  " ] \n\n" + getEntity().toString());
	}
	
}
