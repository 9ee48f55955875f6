/*
 * Shows a controller's products as a scrolling list that asks for the next page when the user
 * reaches the bottom. The constructor builds the adapter and list view through initListView, which
 * also wires the scroll and row-click listeners, while subclasses supply each row through
 * createItemView. Reaching the end calls next(), which sets the loading flag, shows a progress
 * dialog and asks the controller's navigator for more; refresh() then merges the inherited items
 * into an ordered cache and gives the adapter a copy. The loading flag is what tells a page append
 * apart from a full reload.
 */
package com.galravan.android.subsystem.product.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.product.set.ProductSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Product;

public abstract class AbstractProductListView<C extends ProductSetController> extends AbstractProductSetView<C> {

	protected EntitySetAdapter<Product> adapter;

	protected AbsListView listView;

	protected boolean loading;

	protected ProgressDialog progressDialog;

	public AbstractProductListView(ActivityContext context) {
		super(context);

		// Runs inside the constructor, so an overridden createContentView runs before any subclass
		// field initializers have run.
		init(createContentView());

	}

	protected EntitySetAdapter<Product> createAdapter() {
		return new EntitySetAdapter<Product>(context) {
			@Override
			protected View getView(int position, View view, ViewGroup parent, List<Item<Product>> list, ActivityContext context) {
				// Every row goes through getItemView, so subclasses can change row building by
				// overriding either getItemView or createItemView.
				return getItemView(position, view, parent, list, context);
			}
		};
	}

	protected View createContentView() {

		initListView();

		return listView;
	}

	protected abstract View createItemView(View convertView, Item<Product> item, ActivityContext context);

	protected View getItemView(int position, View view, ViewGroup parent, List<Item<Product>> list, ActivityContext context) {
		return createItemView(view, list.get(position), context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Clearing the reference makes the next showProgress build a new dialog instead of
			// reusing a dismissed one.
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
		// onScroll keeps firing while the bottom is visible, and this guard stops a second page
		// request while one is still outstanding.
		if (!loading) {

			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				// The flag is set before navigator.next() so that a refresh arriving from that
				// call is treated as an append and the cache is kept.
				loading = true;
				showProgress();
				controller.getNavigator().next();
			}
		}
	}

	/**
	 * This keeps rows in first-seen order and drops items equal to ones already shown, so each
	 * page appends without duplicates. A reload clears it.
	 */
	protected Collection<Item<Product>> cache = new LinkedHashSet<Item<Product>>();

	@Override
	protected void refresh() {
		// A refresh that next() did not request is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		// Clearing the flag lets the next scroll to the bottom request another page.
		loading = false;
		hideProgress();
		// For example, if the cache holds A, B and the new items are B, C, the cache becomes A, B,
		// C.
		cache.addAll(items);
		ArrayList<Item<Product>> list = new ArrayList<Item<Product>>();
		// The set is copied into a new list so the adapter gets indexed rows that later cache
		// changes do not touch.
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());

		/*
		 * 设置ListView的Row点击事件.
		 */
		listView.setOnItemClickListener(new ItemClickListener<Product>(adapter) {
			@Override
			protected void onItemClick(Item<Product> item, ActivityContext context) {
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

	protected class LoadListener implements OnScrollListener {
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Without this check an empty list would give 0 + 0 >= 0 and request a page on every
			// scroll event.
			if (totalItemCount > 0) {
				// For example, first visible 10 and 5 visible out of 15 gives 15 >= 15, which
				// triggers next().
				if (firstVisibleItem + visibleItemCount >= totalItemCount ) {
					next();
				}
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

}
