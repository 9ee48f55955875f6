/*
 * Each call to createItemView builds a fresh LinearLayout holding one TextView for the row's
 * recorder. convertView is not reused.
 */
package com.galravan.android.subsystem.companyrecorder.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.companyrecorder.set.CompanyRecorderSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.CompanyRecorder;

/**
 * One row per company recorder: the company with its score, sales and favourites.
 */
public class CompanyRecorderListUI<C extends CompanyRecorderSetController> extends AbstractCompanyRecorderListView<C> {

	public CompanyRecorderListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View convertView, Item<CompanyRecorder> item, ActivityContext context) {
		LinearLayout layout = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// These margins are 16 raw pixels each, not dip.
		params.setMargins(16, 16, 16, 16);
		TextView label = new TextView(context);
		CompanyRecorder recorder = item.getEntity();
		// The company goes in through its string form. The four values are joined with two spaces
		// each.
		label.setText(recorder.getCompany() + "  " + recorder.getScore() + "  " + recorder.getSalesVolume() + "  "
				+ recorder.getFavorite());
		label.setLayoutParams(params);
		layout.addView(label);
		return layout;
	}

}
