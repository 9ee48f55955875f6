/*
 * Shows the site held in the navigator's current conditions and lets the user choose another. The
 * panel inflates its layout into itself and fills its parent. setController must be called before
 * redraw or any click, because both read the navigator through the controller. redraw copies the
 * site's text into the label, and the select button passes control to the controller's onSelect.
 */
package com.galravan.android.subsystem.company.set.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.company.set.CompanyLocalConditions;
import com.galravan.android.subsystem.company.set.CompanySetExtController;

public class SiteTipsPanel extends LinearLayout {

	private CompanySetExtController controller;

	TextView siteView;

	Button selectSiteBtn;

	Button intoSiteBtn;

	public SiteTipsPanel(Context context) {
		super(context);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.site_tips_panel,
				this);
		siteView = (TextView) findViewById(R.id.site_tips_siteView);
		setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		selectSiteBtn = (Button) findViewById(R.id.site_tips_selectSiteBtn);
		selectSiteBtn.setOnClickListener(new SelectSiteClickListener());
	}

	public void setController(CompanySetExtController controller) {
		this.controller = controller;
	}

	/**
	 * Leaves the label untouched when there are no conditions or no site, so text from an earlier
	 * site stays on screen.
	 */
	public void redraw() {
		CompanyLocalConditions conditions = (CompanyLocalConditions) controller
				.getNavigator().getConditions();
		if (null != conditions) {
			if (null != conditions.getSite()) {
				siteView.setText(conditions.getSite().toString());
			}
		}
	}

	/**
	 * Marks the navigator updated and refreshes it, but only when a site is chosen; with no
	 * conditions or no site a click does nothing.
	 */
	class IntoSiteClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			CompanyLocalConditions conditions = (CompanyLocalConditions) controller
					.getNavigator().getConditions();
			if (null != conditions) {
				if (null != conditions.getSite()) {
					controller.getNavigator().setUpdated(true);
					controller.getNavigator().refresh();
				}
			}
		}

	}

	class SelectSiteClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			controller.onSelect();
		}

	}

}
