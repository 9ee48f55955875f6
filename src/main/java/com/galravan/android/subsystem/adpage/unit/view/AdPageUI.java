/*
 * Shows one ad page as a single TextView. The constructor builds the view and hands it to init,
 * and refresh writes the entity's string form into it.
 */
package com.galravan.android.subsystem.adpage.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.adpage.unit.AdPageController;

public class AdPageUI<C extends AdPageController> extends
		AbstractAdPageView<C> {

	TextView contentView;

	public AdPageUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows "null" when there is no entity yet, instead of throwing.
		contentView.setText(String.valueOf(getEntity()));
	}

}
