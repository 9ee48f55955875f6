/*
 * Minimal site view that shows the entity's string form in one TextView.
 */
package com.galravan.android.subsystem.site.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class SiteUI extends AbstractSiteView {

	TextView contentView;


	public SiteUI(ActivityContext activityContext) {
		super(activityContext);
		// createContentView must run before refresh, which writes to contentView. String.valueOf
		// shows "null" when there is no entity.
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
