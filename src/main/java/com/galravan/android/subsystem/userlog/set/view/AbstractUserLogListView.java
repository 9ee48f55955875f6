/*
 * Shows a scrolling list of user log items that fetches more pages as the user nears the bottom
 * and opens the tapped item for editing. Building the view creates the adapter and list and wires
 * the listeners. Scrolling to the end calls next(), which asks the controller's navigator for
 * another page while a progress dialog shows. refresh() merges the current items into the cache
 * and gives the adapter a fresh list, and the loading flag lets only one page request run at a
 * time.
 */
package com.galravan.android.subsystem.userlog.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.userlog.set.UserLogSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.UserLog;

public abstract class AbstractUserLogListView<C extends UserLogSetController>
		extends AbstractUserLogSetView<C> {
	
	/**
	 * Requested pages accumulate here; the set keeps first-seen order and drops an item
	 * already present.
	 */
	protected Collection<Item<UserLog>> cache = new LinkedHashSet<Item<UserLog>>();
	
	/**
	 * Set by next() when a page request goes out and cleared by refresh(); while it is true,
	 * further scroll triggers are ignored.
	 */
	protected boolean loading;

	protected ProgressDialog progressDialog;

	protected AbsListView listView;

	protected EntitySetAdapter<UserLog> adapter;

	public AbstractUserLogListView(ActivityContext context) {
		super(context);
		// Overridable hooks run from this constructor, so a subclass override runs before that
		// subclass's own field initializers.
		init(createContentView());
	}

	protected EntitySetAdapter<UserLog> createAdapter() {
		return new EntitySetAdapter<UserLog>(context) {

			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<UserLog>> items,
					ActivityContext context) {

				// Rows are built by the outer view, so subclasses change rows through getItemView
				// or createItemView without subclassing the adapter.
				return AbstractUserLogListView.this.getItemView(position,
						convertView, parent, items, context);

			}

		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView,
			Item<UserLog> item, ActivityContext context);

	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<Item<UserLog>> items,
			ActivityContext context) {

		return createItemView(convertView, items.get(position), context);

	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Clearing the field makes the next showProgress build a new dialog.
			progressDialog = null;
		}
	}

	protected void initListView() {
		// The adapter must exist before setAdapter and setEvents, whose click listener wraps it.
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
			// At the end of the data no request is sent; only a dialog that is still open gets
			// closed.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				// The flag is set before the request, so any refresh() the request causes sees
				// loading as true and appends to the cache.
				loading = true;
				showProgress();
				controller.getNavigator().next();
			}
		}
	}

	@Override
	protected void refresh() {
		// A refresh that no page request started is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}

		// Clearing the flag lets next() send the following page request.
		loading = false;
		hideProgress();
		
		cache.addAll(items);
		// The cache is copied into a List because getItemView reads rows by position; a cache of
		// A,B plus new items B,C gives A,B,C.
		ArrayList<Item<UserLog>> list = new ArrayList<Item<UserLog>>();
		list.addAll(cache);
		adapter.setItems(list);
		
	}

	protected void setEvents() {

		// Scrolling drives paging, and a tap passes the item's entity to the controller.
		listView.setOnScrollListener(new LoadListener());

		listView.setOnItemClickListener(new ItemClickListener<UserLog>(adapter) {
			@Override
			protected void onItemClick(Item<UserLog> item,
					ActivityContext context) {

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
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Triggers when the last visible row reaches the end, e.g. 10 first + 5 visible >= 15
			// total; without the zero check an empty list (0+0>=0) would call next().
			if (totalItemCount > 0
					&& firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}

	}

}
