/*
 * Concrete list view that draws each access log row as a small text label inside a horizontal
 * layout with 16-pixel margins on every side.
 */
package com.galravan.android.subsystem.accesslog.set.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.accesslog.set.AccessLogSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.AccessLog;

public class AccessLogListUI<C extends AccessLogSetController> extends
		AbstractAccessLogListView<C> {

	public AccessLogListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View convertView, Item<AccessLog> item,
			ActivityContext context) {
		// A new layout and label are built on every call; convertView is not used.
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lParams.setMargins(16, 16, 16, 16);
		View view = createLabel(item);
		view.setLayoutParams(lParams);
		linearLayout.addView(view);
		return linearLayout;
	}

	protected View createLabel(Item<AccessLog> item) {
		TextView textView = new TextView(context);
		// The label shows the item's own toString, at 10 scaled pixels.
		textView.setText(item.toString());
		textView.setTextSize(10f);
		return textView;
	}

}
