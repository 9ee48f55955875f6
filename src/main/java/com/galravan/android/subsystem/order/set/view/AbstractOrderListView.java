package com.galravan.android.subsystem.order.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.order.set.OrderSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Order;

/**
 * List of orders that requests the next page when the user scrolls to the bottom. Each page is
 * merged into a cache, which a reload starts over.
 */
public abstract class AbstractOrderListView<C extends OrderSetController> extends AbstractOrderSetView<C> {

	protected EntitySetAdapter<Order> adapter;

	protected ProgressDialog progressDialog;

	protected AbsListView listView;

	/**
	 * Set when a page is requested and cleared in refresh(), so repeated scroll callbacks before
	 * the reply request only one page.
	 */
	protected boolean loading;

	protected EntitySetAdapter<Order> createAdapter() {
		return new EntitySetAdapter<Order>(context) {
			
			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<Order>> items,
					ActivityContext context) {
				return AbstractOrderListView.this.getItemView(position, convertView, parent, items, context);
			}

		};
	}

	protected abstract View createItemView(View convertView, Item<Order> item, ActivityContext context);
	
	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<Item<Order>> items,
			ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
	}
	
	protected View createContentView() {
		initListView();
		return listView;
	}

	/**
	 * LinkedHashSet keeps the order items were first seen and drops items equal to ones already
	 * cached. An overlapping page therefore adds no duplicate rows. A reload clears it.
	 */
	protected Collection<Item<Order>> cache = new LinkedHashSet<Item<Order>>();

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Cleared so the next showProgress() builds a new dialog instead of reusing a
			// dismissed one.
			progressDialog = null;
		}
	}

	protected void initListView() {

		adapter = createAdapter();

		listView = newListView();
		listView.setAdapter(adapter);

		setEvents();
	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	/**
	 * Does nothing while a page is pending. At the navigator's end it only closes the progress
	 * dialog.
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

		// New items are added to what is already cached, and the adapter gets a fresh list copy.
		cache.addAll(items);
		ArrayList<Item<Order>> list = new ArrayList<Item<Order>>();
		list.addAll(cache);
		adapter.setItems(list);

	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Order>(adapter) {

			@Override
			protected void onItemClick(Item<Order> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}

		});
	}

	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// 顶部滚动到总记录数的 top 位置处，触发加载下一页操作。
			if (totalItemCount > 0
					&& ((firstVisibleItem + visibleItemCount >= totalItemCount))) {
				// Fires when the last row is visible, e.g. first 15 + visible 5 >= total 20. An
				// empty list never triggers a load.
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

	public AbstractOrderListView(ActivityContext context) {
		super(context);
		// Runs after super(context), so context is available when the list view and adapter are
		// built.
		init(createContentView());
	}

}
