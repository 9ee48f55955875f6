/*
 * Shows access logs in a list that pages in more rows from the controller's navigator as the user
 * scrolls. Construction builds the adapter and list and attaches a scroll listener and a click
 * listener. Reaching the last row calls next, which sets the loading flag, shows a progress dialog
 * and asks the navigator for the next page. Refresh then clears the flag, hides the dialog and
 * merges the new items into the cache behind the adapter. Subclasses supply only each row's view.
 */
package com.galravan.android.subsystem.accesslog.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.accesslog.set.AccessLogNavigator;
import com.galravan.android.subsystem.accesslog.set.AccessLogSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.AccessLog;

public abstract class AbstractAccessLogListView<C extends AccessLogSetController>
		extends AbstractAccessLogSetView<C> {

	/**
	 * Insertion-ordered set of every item shown so far: an item already present (by equals) is not
	 * added again when a later page repeats it, and rows keep the order they first arrived in.
	 */
	protected Collection<Item<AccessLog>> cache = new LinkedHashSet<Item<AccessLog>>();

	protected ProgressDialog progressDialog;

	protected AbsListView listView;

	protected EntitySetAdapter<AccessLog> adapter;

	/**
	 * True from a page request in next until the following refresh; it stops repeated scroll
	 * callbacks from asking for the same page again.
	 */
	protected boolean loading;

	public AbstractAccessLogListView(ActivityContext context) {
		super(context);
		// The list is built inside the constructor, so overrides of createContentView and
		// newListView run before any subclass constructor body.
		init(createContentView());
	}

	protected EntitySetAdapter<AccessLog> createAdapter() {
		return new EntitySetAdapter<AccessLog>(context) {
			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<AccessLog>> items,
					ActivityContext context) {
				return AbstractAccessLogListView.this.getItemView(position,
						convertView, parent, items, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView,
			Item<AccessLog> item, ActivityContext context);

	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<Item<AccessLog>> items,
			ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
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

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected void next() {
		if (!loading) {
			AccessLogNavigator navigator = controller.getNavigator();
			// At the end of the data no request is made; only a dialog still showing is dismissed.
			if (navigator.isEnd()) {
				hideProgress();
			} else {
				loading = true;
				showProgress();
				navigator.next();
			}
		}
	}

	@Override
	protected void refresh() {
		loading = false;
		hideProgress();
		// The latest items are added to the cache, and the adapter gets a fresh list copied from
		// the whole cache, so earlier pages stay visible.
		cache.addAll(items);
		List<Item<AccessLog>> list = new ArrayList<Item<AccessLog>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<AccessLog>(
				adapter) {
			@Override
			protected void onItemClick(Item<AccessLog> item,
					ActivityContext context) {
				// A tapped row hands its AccessLog to the controller for editing.
				controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		// One dialog is reused while pages load; hideProgress drops it, so the next show creates a
		// new one.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	/** Loads the next page once the list is scrolled to its end. */
	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// True whenever the last visible row is the last item, e.g. first 10 plus 5 visible
			// with 15 items. The zero check keeps an empty list from triggering loads, and the
			// loading flag in next filters the repeated calls.
			if (totalItemCount > 0
					&& firstVisibleItem + visibleItemCount >= totalItemCount) {
				AbstractAccessLogListView.this.next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

}
