/*
 * Shows OrderTrace items as a scrolling list that grows one page at a time. The constructor builds
 * the adapter and list view and attaches the scroll and click listeners. Reaching the bottom calls
 * next(), which sets loading, shows a progress dialog and asks the controller's navigator for the
 * next page. When refresh() runs with loading set, it appends the new items to the cache and
 * passes a copy to the adapter. Subclasses supply each row through createItemView.
 */
package com.galravan.android.subsystem.ordertrace.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.ordertrace.set.OrderTraceSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.OrderTrace;

public abstract class AbstractOrderTraceListView<C extends OrderTraceSetController> extends AbstractOrderTraceSetView<C> {

	protected EntitySetAdapter<OrderTrace> adapter;
	protected AbsListView listView;

	protected ProgressDialog progressDialog;
	protected boolean loading;

	/**
	 * Being a LinkedHashSet, the cache keeps pages in arrival order, and an item equal to one it
	 * already holds is not added again.
	 */
	protected Collection<Item<OrderTrace>> cache = new LinkedHashSet<Item<OrderTrace>>();

	public AbstractOrderTraceListView(final ActivityContext context) {
		super(context);
		// This runs inside the constructor, so subclass overrides of createContentView,
		// newListView or createAdapter run before the subclass's own fields are initialised.
		init(createContentView());
	}

	protected EntitySetAdapter<OrderTrace> createAdapter() {
		return new EntitySetAdapter<OrderTrace>(context) {
			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<OrderTrace>> items, ActivityContext context) {
				return AbstractOrderTraceListView.this.getItemView(position, convertView, parent, items, context);
			}
		};
	}

	protected View createContentView() {

		initListView();

		return listView;
	}
	
	protected abstract View createItemView(View convertView, Item<OrderTrace> item, ActivityContext context);

	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<OrderTrace>> items, ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected void initListView() {
		// The adapter must exist before setAdapter and setEvents, because the click listener is
		// built on it.
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);
		setEvents();
	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected void next() {
		// onScroll fires many times while a page is loading, and this guard keeps it from asking
		// for more than one page at a time.
		if (!loading) {
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				// loading is set before the navigator is asked, so the refresh that follows
				// appends to the cache instead of clearing it.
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
		// For example, with A and B cached and a requested page of C and D, the adapter receives
		// A, B, C, D; on a reload only the new items remain.
		cache.addAll(items);
		List<Item<OrderTrace>> list = new ArrayList<Item<OrderTrace>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<OrderTrace>(adapter) {
			@Override
			protected void onItemClick(Item<OrderTrace> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		// The dialog is reused until hideProgress drops it.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements OnScrollListener {
		// Loads the next page once the last item has scrolled into view.
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// For example, 20 items with 12 to 19 visible gives 12 + 8 >= 20, so next() runs; the
			// totalItemCount check stops an empty list, where 0 + 0 >= 0, from requesting pages.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

}
