/*
 * Shows one pageable list of gift recipients inside a single child controller. createContentView
 * inflates the list layout and creates the adapter, and setController then passes that adapter to
 * the controller, so the view must be built first. Rows reuse recycled views through a view
 * holder, and reaching the bottom of the list asks for the next page.
 */
package com.galravan.android.subsystem.giftrecipient.set.view;

import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.giftrecipient.set.GiftRecipientSetExtControllerForSingle;
import com.galravan.common.client.core.Item;

import web.application.entity.GiftRecipient;

public class GiftRecipientListUIForSingle<C extends GiftRecipientSetExtControllerForSingle> extends AbstractGiftRecipientListView<C>{
	LayoutInflater inflater;
	private android.view.View mainView;
	

	public GiftRecipientListUIForSingle(ActivityContext context) {
		super(context);
	}
	@Override
	protected android.view.View createContentView() {
		inflater = LayoutInflater.from(context);
		return createMainView();
	}
	
	protected android.view.View createMainView() {	
		if( mainView == null ) {
			mainView = inflater.inflate(R.layout.giftrecipient_set_common_list_view, null);
		}
		initWidget();
		return mainView;
	}
	
	private void initWidget() {
		listView = (ListView)mainView.findViewById(R.id.giftRecipientSetCommonListView);
		adapter = createAdapter();
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new LoadListener());
	}
	
	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<GiftRecipient> item, ActivityContext context) {
		GiftRecipientSetViewHolder holder;
		// A new row is inflated only when none is recycled. Its holder rides in the tag, and both
		// new and reused holders are rebound to the controller and item.
		if( convertView == null ) {
			holder = new GiftRecipientSetViewHolder();
			convertView = inflater.inflate(R.layout.giftrecipient_company_single, null);
			holder.initWidget(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (GiftRecipientSetViewHolder)convertView.getTag();
		}
		holder.setController(controller);
		holder.setValue(convertView, item);
		return convertView;
	}
	
	@Override
	public void setController(C controller) {
		super.setController(controller);
		controller.setAdapter(adapter);
	}
	
	protected class LoadListener implements AbsListView.OnScrollListener {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// next() fires once the last row is visible. For example, with first 15, visible 5 and
			// total 20, 15 + 5 >= 20. An empty list (total 0) never triggers it.
			if (totalItemCount > 0) {
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					next();// 刷新
				}
			}
		}
	}
	
	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
