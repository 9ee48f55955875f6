/*
 * Shows resources as a scrolling list that asks for more pages as the user reaches the bottom. The
 * constructor builds an adapter and a list view, then hands the list to init. The adapter
 * delegates each row to createItemView, which subclasses supply. Scrolling to the last row calls
 * next, which asks the navigator for another page and shows a progress dialog. refresh then merges
 * the current items into an insertion-ordered cache and gives the adapter a list built from it.
 * The loading flag links the two: next sets it, and refresh reads it to decide whether to keep or
 * clear the cache.
 */
package com.galravan.android.subsystem.resource.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.resource.set.ResourceNavigator;
import com.galravan.android.subsystem.resource.set.ResourceSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Resource;

public abstract class AbstractResourceListView<C extends ResourceSetController> extends AbstractResourceSetView<C> {

	protected EntitySetAdapter<Resource> adapter;
	protected AbsListView listView;
	/**
	 * A LinkedHashSet keeps first-seen order and skips an item equal to one already cached, so a
	 * page that overlaps an earlier one adds no duplicate rows.
	 */
	protected Collection<Item<Resource>> cache = new LinkedHashSet<Item<Resource>>();

	/**
	 * True from the page request in next until the following refresh; while it is true, further
	 * scroll events request nothing.
	 */
	protected boolean loading;

	protected ProgressDialog progressDialog;

	public AbstractResourceListView(ActivityContext context) {
		super(context);
		// This runs inside the constructor, so any override of createContentView executes before
		// the body of a subclass constructor.
		init(createContentView());
	}

	protected EntitySetAdapter<Resource> createAdapter() {
		return new EntitySetAdapter<Resource>(this.context) {

			@Override
			protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent,
					List<Item<Resource>> items, ActivityContext context) {
				return AbstractResourceListView.this.getItemView(position, convertView, parent, items, context);
			}

		};
	}

	protected android.view.View createContentView() {
		initListView();
		return this.listView;
	}

	protected abstract android.view.View createItemView(android.view.View convertView, Item<Resource> item,
			ActivityContext context);

	protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent,
			List<Item<Resource>> items, ActivityContext context) {
		// The position indexes the list that refresh passed to the adapter, which is why refresh
		// hands over an ArrayList rather than the set.
		return createItemView(convertView, items.get(position), context);
	}

	protected void hideProgress() {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
	}

	protected void initListView() {
		this.adapter = createAdapter();
		this.listView = newListView();
		this.listView.setAdapter(this.adapter);
		setEvents();
	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected void next() {
		if (!this.loading) {
			// At the end of the data no request is made, and any dialog still open is closed
			// instead.
			if (((ResourceNavigator) this.controller.getNavigator()).isEnd()) {
				hideProgress();
			} else {
				// The flag is set before the request, so a scroll event that arrives before the
				// reply cannot start a second request.
				this.loading = true;
				showProgress();
				((ResourceNavigator) this.controller.getNavigator()).next();
			}
		}
	}

	@Override
	protected void refresh() {
		// A refresh that no page request started is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();

		// keep previously loaded pages and append the new ones
		cache.addAll(items);
		// The set has no positional access, so its contents are placed in a new list for the
		// adapter's positional lookups.
		ArrayList<Item<Resource>> purified = new ArrayList<Item<Resource>>();
		purified.addAll(cache);
		adapter.setItems(purified);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Resource>(adapter) {

			@Override
			protected void onItemClick(Item<Resource> item, ActivityContext context) {
				// Tapping a row asks the controller to edit that row's entity.
				controller.edit(item.getEntity());
			}

		});
	}

	protected void showProgress() {
		// One dialog is reused until hideProgress dismisses it and clears the field.
		if (this.progressDialog == null) {
			this.progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			if (totalItemCount > 0) {
				// For example, with 20 items, a first visible row of 15 and 5 visible rows give
				// 15+5=20 ≥ 20, so next is called; an empty list (total 0) never triggers it.
				if ((firstVisibleItem + visibleItemCount) >= totalItemCount) {
					next();
				}
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

}
