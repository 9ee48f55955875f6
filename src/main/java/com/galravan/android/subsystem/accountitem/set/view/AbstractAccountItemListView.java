/*
 * Shows account items in a scrolling list that loads further pages as the user reaches the bottom.
 * The constructor builds the adapter and list view, attaches the scroll and click listeners, then
 * hands the list to init. Reaching the end calls next, which shows a progress dialog and asks the
 * controller's navigator for another page. Later refresh clears the loading flag, hides the
 * dialog, merges the new items into an insertion-ordered cache and gives the adapter a fresh copy.
 * Subclasses supply the view for each row.
 */
package com.galravan.android.subsystem.accountitem.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.accountitem.set.AccountItemSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.AccountItem;

/**
 * 列表视图的实现
 *
 */
public abstract class AbstractAccountItemListView<C extends AccountItemSetController> extends AbstractAccountItemSetView<C> {

	/**
	 * Takes its rows from refresh and forwards each row request to getItemView.
	 */
	protected EntitySetAdapter<AccountItem> adapter;

	protected AbsListView listView;

	/**
	 * Set in next when a page is requested and cleared in refresh, so the many onScroll calls
	 * fired while waiting for a page request nothing more.
	 */
	protected boolean loading;
	/**
	 * A LinkedHashSet keeps first-seen order and ignores items it already holds, as judged by
	 * Item's equals and hashCode, so each page is appended after the earlier ones.
	 */
	protected Collection<Item<AccountItem>> cache = new LinkedHashSet<Item<AccountItem>>();

	public AbstractAccountItemListView(ActivityContext context) {
		super(context);
		// Because this runs inside the constructor, subclass overrides of createAdapter or
		// newListView run before the subclass's own field initialisers.
		init(createContentView());
	}

	protected EntitySetAdapter<AccountItem> createAdapter() {
		return new EntitySetAdapter<AccountItem>(context) {

			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<AccountItem>> items,
					ActivityContext context) {
				return AbstractAccountItemListView.this.getItemView(position, convertView, parent, items, context);
			}
		};
	}

	protected View createContentView() {

		initListView();

		return listView;
	}

	protected abstract View createItemView(View convertView, Item<AccountItem> item, ActivityContext context);

	/**
	 * position indexes the list most recently passed to adapter.setItems.
	 */
	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<AccountItem>> items, ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
	}

	protected ProgressDialog progressDialog;

	/**
	 * Clearing the field makes the next showProgress build a new dialog.
	 */
	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Load the next page once the end of the list becomes visible
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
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
	 * When the navigator is at its end, only the dialog is hidden. Otherwise loading is set before
	 * the request, so scroll events that arrive before refresh are ignored.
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

		loading = false;

		hideProgress();

		// items holds the latest page. Adding it to cache keeps every earlier page in the list.
		cache.addAll(items);

		// The adapter gets its own list, separate from the cache set.
		ArrayList<Item<AccountItem>> list = new ArrayList<Item<AccountItem>>();
		list.addAll(cache);

		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<AccountItem>(adapter) {

			@Override
			protected void onItemClick(Item<AccountItem> item, ActivityContext context) {

				// Tapping a row passes its entity to the controller for editing.
				AbstractAccountItemListView.this.controller.edit(item.getEntity());

			}

		});
	}

	protected void showProgress() {
		// An existing dialog is reused rather than stacked.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}

		progressDialog.show();
	}

}
