/*
 * Shows Exchange items in an endlessly scrolling list. The constructor builds the adapter and list
 * view and wires the scroll and click listeners. Scrolling to the bottom asks the controller's
 * navigator for the next page, and refresh merges the received items into an ordered cache that
 * feeds the adapter. A loading flag links the two: it is set when a page is requested, and it
 * tells refresh to append instead of starting over. Tapping a row opens its entity for editing,
 * while subclasses only draw each row.
 */
package com.galravan.android.subsystem.exchange.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.exchange.set.ExchangeSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Exchange;

public abstract class AbstractExchangeListView<C extends ExchangeSetController> extends AbstractExchangeSetView<C> {

	public AbstractExchangeListView(ActivityContext context) {
		super(context);
		// Calls overridable methods during construction, so fields that a subclass initializes
		// itself are not yet set when those methods run.
		init(createContentView());
	}

	protected EntitySetAdapter<Exchange> adapter;
	protected AbsListView listView;
	protected ProgressDialog progressDialog;

	protected EntitySetAdapter<Exchange> createAdapter() {
		return new EntitySetAdapter<Exchange>(context) {

			@Override
			protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent, List<Item<Exchange>> items, ActivityContext context) {
				// Delegates to the outer view, so subclasses change rows by overriding getItemView
				// or createItemView.
				return AbstractExchangeListView.this.getItemView(position, convertView, parent, items, context);
			}
		};
	}

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	protected abstract android.view.View createItemView(android.view.View convertView, Item<Exchange> item, ActivityContext context);

	protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent, List<Item<Exchange>> items, ActivityContext context) {
		// The position indexes the list last handed to the adapter by refresh.
		return createItemView(convertView, items.get(position), context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Cleared so that the next showProgress creates a fresh dialog.
			progressDialog = null;
		}

	}

	protected void initListView() {
		// The adapter must exist before setEvents, because the click listener is built on it.
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);
		setEvents();
	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	/**
	 * A LinkedHashSet keeps pages in arrival order and drops items equal to ones already held.
	 * A reload clears it.
	 */
	protected Collection<Item<Exchange>> cache = new LinkedHashSet<Item<Exchange>>();

	protected void next() {
		// The loading flag keeps repeated scroll events from requesting another page before
		// refresh runs. At the end of the data, only the progress dialog is hidden.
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

	/**
	 * True from a page request until the next refresh.
	 */
	protected boolean loading;

	@Override
	protected void refresh() {
		// A refresh that no page request started means the item set was replaced.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		// Example: the cache holds A and B. A page refresh bringing B and C leaves A, B, C because
		// the set drops the second B, while a refresh no page request started, bringing C, leaves
		// only C.
		cache.addAll(items);
		// The adapter gets a separate list, so later cache changes reach it only on the next
		// refresh.
		List<Item<Exchange>> list = new ArrayList<Item<Exchange>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Exchange>(adapter) {

			@Override
			protected void onItemClick(Item<Exchange> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}

		});
	}

	protected void showProgress() {

		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}

		// One dialog is reused until hideProgress discards it.
		progressDialog.show();
	}

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// load the next page once the last item is visible
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				// Example: with 20 items, first visible 12 and 8 visible, 12 + 8 >= 20, so next
				// runs. This fires on every scroll callback at the bottom, and next's loading
				// check filters out the repeats. An empty list never triggers it.
				AbstractExchangeListView.this.next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

	}
}
