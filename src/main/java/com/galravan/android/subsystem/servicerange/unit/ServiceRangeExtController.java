/*
 * Shows a ServiceRange as plain text. createView builds a LinearLayout holding one TextView with a
 * welcome line. refreshView needs createView to have run first, and it appends the entity's
 * toString.
 */
package com.galravan.android.subsystem.servicerange.unit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ServiceRangeExtController extends AbstractServiceRangeController {

	TextView view;

	protected View createView() {

		final LinearLayout panel = new LinearLayout(getContext());

		view = new TextView(getContext());

		panel.addView(view);

		view.setText("Welcome to [ " + getClass().getName() + " ] ");

		return panel;

	}

	protected void refreshView() {

		view.setText("\n\n Welcome to [ " + getClass().getName() + " ] \n\n"

		+ getEntity().toString());

	}

}
