/*
 * Base list screen for order items that loads more pages as the user scrolls. The constructor
 * builds the adapter and list view and wires the scroll and click events. When the last row
 * becomes visible, next() asks the controller's navigator for the following page. refresh() then
 * merges the delivered items into an ordered cache and hands the adapter a fresh copy. Subclasses
 * supply only the row view through createItemView.
 */
package com.galravan.android.subsystem.orderitem.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.orderitem.set.OrderItemSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.OrderItem;

/**
 * 订单项列表界面的抽象
 */

public abstract class AbstractOrderItemListView<C extends OrderItemSetController> extends AbstractOrderItemSetView<C> {

	protected EntitySetAdapter<OrderItem> adapter;

	protected AbsListView listView;

	/**
	 * True from the moment next() requests a page until refresh() runs. It blocks duplicate
	 * requests and tells refresh() whether to append to the cache or start over.
	 */
	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * A LinkedHashSet keeps the order of arrival and drops an item already present, so a page
	 * delivered twice is not listed twice.
	 */
	protected Collection<Item<OrderItem>> cache = new LinkedHashSet<Item<OrderItem>>();

	/**
	 * Overridable methods run here, during construction, so a subclass override cannot rely on the
	 * subclass's own fields being initialized yet.
	 */
	public AbstractOrderItemListView(ActivityContext context) {
		super(context);
		View contentView = createContentView();
		init(contentView);
	}

	protected EntitySetAdapter<OrderItem> createAdapter() {
		return new EntitySetAdapter<OrderItem>(context) {

			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<OrderItem>> items,
					ActivityContext activityContext) {
				return getItemView(position, convertView, parent, items, activityContext);
			}

		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<OrderItem> item, ActivityContext activityContext);

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<OrderItem>> items,
			ActivityContext activityContext) {
		return createItemView(convertView, items.get(position), activityContext);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected void initListView() {
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);
		setEvents();
	}

	/**
	 * Does nothing while a load is already in progress. When the navigator reports the end, it
	 * only closes any open progress dialog.
	 */
	protected void next() {
		if (!loading) {
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				loading = true;
				showProgress();
				controller.getNavigator().next();
			}
		}
	}

	@Override
	protected void refresh() {
		// A refresh that next() did not request is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		// items is inherited from the superclass and holds the entities delivered by the latest
		// load.
		cache.addAll(items);
		final ArrayList<Item<OrderItem>> list = new ArrayList<Item<OrderItem>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<OrderItem>(adapter) {
			@Override
			protected void onItemClick(Item<OrderItem> item, ActivityContext activityContext) {
				controller.edit(item.getEntity());
			}

		});
	}

	protected void showProgress() {
		// One dialog is reused across loads until hideProgress() drops it.
		if (progressDialog == null)
			progressDialog = new ProgressDialog(context);
		progressDialog.show();
	}

	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// With 10 rows already scrolled past, 5 visible and 15 in total, 10 + 5 >= 15 triggers
			// next(). The loading flag keeps the repeated scroll events from starting another
			// request.
			if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount)) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

}
