/*
 * Shows the paged message list with the shared webmessage_common_single row layout bound through
 * WebMessageSetViewHolder. It keeps the base class's caching and refresh, but its empty setEvents
 * override means neither scroll paging nor tap-to-edit is wired, so rows only display data.
 */
package com.galravan.android.subsystem.webmessage.set.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetController;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetExtController;
import com.galravan.common.client.core.Item;

import java.util.List;

import web.application.entity.WebMessage;

class WebMessageListUI<C extends WebMessageSetController> extends AbstractWebMessageListView<C> {

	LayoutInflater inflater;

	public WebMessageListUI(ActivityContext context) {

		super(context);

		// Set only after super returns, since the base constructor builds the list first; this is
		// enough because rows are inflated only when the list draws.
		inflater = LayoutInflater.from(context);

	}

	protected View createItemView(Item<WebMessage> item, ActivityContext context) {

		LinearLayout base = new LinearLayout(context);

		base.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		lp.setMargins(16, 16, 16, 16);

		View label = createLabel(item);

		label.setLayoutParams(lp);

		base.addView(label);

		return base;
	}

	protected View createLabel(Item<WebMessage> item) {

		TextView tv = new TextView(context);

		tv.setText(item.toString());

		tv.setTextSize(10);

		return tv;
	}

	@Override
	public void setItems(List<Item<WebMessage>> items) {

		super.setItems(items);
	}

	@Override
	protected EntitySetAdapter<WebMessage> createAdapter() {
		return super.createAdapter();
	}

	@Override
	protected void setEvents() {

	}

	@Override
	protected View createItemView(View convertView, Item<WebMessage> item, ActivityContext context) {
		WebMessageSetViewHolder holder;
		if (convertView == null) {
			holder = new WebMessageSetViewHolder();
			convertView = inflater.inflate(R.layout.webmessage_common_single, null);
			holder .initWidget(convertView);
			convertView.setTag(holder);
		} else {
			holder = (WebMessageSetViewHolder) convertView.getTag();
		}
		// C only requires WebMessageSetController, but this cast needs a
		// WebMessageSetExtController at runtime; any other controller throws ClassCastException
		// when a row is drawn.
		holder.setController((WebMessageSetExtController) controller);
		holder.setValue(convertView, item);
		return convertView;
	}

}
