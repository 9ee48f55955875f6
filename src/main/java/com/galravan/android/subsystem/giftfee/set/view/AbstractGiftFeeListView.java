/*
 * Shows gift fees in an endless list. Scrolling to the bottom asks the controller's navigator for
 * the next page, and each refresh adds the received items to an ordered, duplicate-free cache that
 * feeds the adapter. A loading flag ties a page request to the refresh that answers it, and a
 * progress dialog stays up while a request is pending. Clicking a row opens that entity for edit.
 */
package com.galravan.android.subsystem.giftfee.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.giftfee.set.GiftFeeSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.GiftFee;

public abstract class AbstractGiftFeeListView<C extends GiftFeeSetController> extends AbstractGiftFeeSetView<C> {

	protected EntitySetAdapter<GiftFee> adapter;
	protected AbsListView listView;

	protected ProgressDialog progressDialog;

	/**
	 * Insertion-ordered set: rows stay in arrival order, and an item already present by equals is
	 * not added twice.
	 */
	protected Collection<Item<GiftFee>> cache = new LinkedHashSet<Item<GiftFee>>();

	/**
	 * True from the moment next() issues a page request until the following refresh; blocks
	 * further requests while one is pending.
	 */
	protected boolean loading;

	public AbstractGiftFeeListView(ActivityContext context) {
		super(context);
		// createContentView runs inside this constructor, after this class's field initializers
		// but before any subclass's, so overrides must not rely on their own fields.
		init(createContentView());
	}

	protected EntitySetAdapter<GiftFee> createAdapter() {
		return new EntitySetAdapter<GiftFee>(context) {

			@Override
			protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent, List<Item<GiftFee>> list, ActivityContext context) {
				return AbstractGiftFeeListView.this.getItemView(position, convertView, parent, list, context);
			}

		};
	}

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	protected abstract android.view.View createItemView(android.view.View convertView, Item<GiftFee> item, ActivityContext context);


	protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent, List<Item<GiftFee>> list, ActivityContext context) {
		return createItemView(convertView, list.get(position), context);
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
			// At the end of the data no request is made; only the dialog is closed.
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
		// A refresh that no page request started means the item set was replaced.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		// items here is the inherited field with the newly received items, since the local list is
		// declared only on the next line. Example: a first refresh of 20 items clears and fills
		// the cache; after a scroll-triggered page of 20 more, loading is still true, so the cache
		// keeps the first 20 and the adapter gets 40.
		cache.addAll(items);
		ArrayList<Item<GiftFee>> items = new ArrayList<Item<GiftFee>>();
		items.addAll(cache);
		adapter.setItems(items);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());

		// controller is read only when a row is clicked, so setController must run before the list
		// is used.
		listView.setOnItemClickListener(new ItemClickListener<GiftFee>(adapter) {

			@Override
			protected void onItemClick(Item<GiftFee> item, ActivityContext context) {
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

	// Loads the next page when the list is scrolled to its end
	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// True once the last row is visible: with first 15, visible 5 and total 20, 15 + 5 >=
			// 20 calls next(). The total above zero check stops an empty list from requesting
			// pages.
			if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount)) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

}
