/*
 * Minimal view of a single ActivityOrderItem that shows the entity's string form in one TextView.
 * The constructor builds that TextView and passes it to init.
 */
package com.galravan.android.subsystem.activityorderitem.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.activityorderitem.unit.ActivityOrderItemController;

/**
 * 原始方式视图
 *
 */
public class ActivityOrderItemUI extends AbstractActivityOrderItemView<ActivityOrderItemController> {
	
	public ActivityOrderItemUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}
	
	TextView contentView;
	
	protected View createContentView() {
		
		contentView = new TextView(context);
		
		return contentView;
	}
	
	@Override
	protected void refresh() {
		// String.valueOf shows the text "null" when no entity has been set, rather than throwing.
		contentView.setText(String.valueOf(getEntity()));
	}
	
}
