/*
 * Minimal set controller backed by the extended navigator. It shows a text view with its class
 * name and, after each refresh, the navigator's entity list as text.
 */
package com.galravan.android.subsystem.companystandard.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class CompanyStandardSetExtController extends
		AbstractCompanyStandardSetController {

	TextView view;

	@Override
	protected CompanyStandardNavigator newNavigator() {
		return new CompanyStandardExtNavigator();
	}

	@Override
	protected View createView() {
		
		LinearLayout l = new LinearLayout(getContext());
		
		view = new TextView(getContext());
		
		l.addView(view);
		
		view.setText("Welcome to [ " + getClass().getName() + " ] ");

		return l;
	}

	/**
	 * view is assigned only in createView, so refreshView must not run before the view exists.
	 */
	@Override
	protected void refreshView() {
		view.setText("\n\n Welcome to [ " + getClass().getName() + " ] \n\n" + getNavigator().getEntities().toString());
	}


}
