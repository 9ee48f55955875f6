/*
 * Flat site list for the extended controller. Each item is drawn as a row holding one small text
 * label, and paging and clicks come from AbstractSiteListView.
 */
package com.galravan.android.subsystem.site.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.site.set.SiteSetExtController;
import com.galravan.common.client.core.Item;

import web.application.entity.Site;

public class SiteListUI extends AbstractSiteListView<SiteSetExtController>  {
	
	public SiteListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View convertView, Item<Site> item, ActivityContext context) {
		LinearLayout itemView = new LinearLayout(context);
		itemView.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(16, 16, 16, 16);
		View label = createLabel(item);
		label.setLayoutParams(lp);
		itemView.addView(label);
		return itemView;
	}
	
	protected View createLabel(Item<Site> item){
		TextView label = new TextView(context);
		label.setText(item.toString());
		// The one-argument setTextSize uses scaled pixels, so 10 follows the user's font scale.
		label.setTextSize(10);
		return label;
	}


}
