/*
 * Shows AdPrice items in a scrolling list that loads further pages as the user reaches the bottom.
 * The constructor builds the adapter and list view and wires a scroll listener and a row click
 * listener. Scrolling to the last row calls next(), which sets the loading flag, shows a progress
 * dialog and asks the controller's navigator for the next page. refresh() appends the inherited
 * items to an insertion-ordered cache and hands the adapter a copy. Clicking a row passes its
 * entity to controller.edit, and subclasses supply each row through createItemView.
 */
package com.galravan.android.subsystem.adprice.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.adprice.set.AdPriceSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.AdPrice;

/**
 * 
 * Default list view implementation.
 * 
 */
public abstract class AbstractAdPriceListView<C extends AdPriceSetController>
		extends AbstractAdPriceSetView<C> {

	/**
	 * The delegate for all items.
	 */
	protected EntitySetAdapter<AdPrice> adapter;

	/**
	 * Are we in a loading process.
	 */
	protected boolean loading;

	/**
	 * Cache for collecting all loaded items.
	 */
	protected Collection<Item<AdPrice>> cache = //
	new LinkedHashSet<Item<AdPrice>>();

	/**
	 * Indicates the progress is going on.
	 */
	protected ProgressDialog progressDialog;

	/**
	 * The main list view component.
	 */
	protected AbsListView listView;

	/**
	 * init runs inside the constructor, so any subclass overrides of createContentView,
	 * createAdapter or newListView run before that subclass's own field initializers.
	 */
	public AbstractAdPriceListView(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	/**
	 * Every row is delegated to getItemView, so subclasses change rows by overriding
	 * createItemView rather than the adapter.
	 */
	protected EntitySetAdapter<AdPrice> createAdapter() {
		return new EntitySetAdapter<AdPrice>(
				context) {

			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<AdPrice>> items,
					ActivityContext context) {
				return getItemView(position, convertView, parent, items,
						context);
			}

		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView,
			Item<AdPrice> item, ActivityContext context);

	/**
	 * The row's item is looked up by position, and convertView is passed on so an implementation
	 * may reuse it.
	 */
	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<Item<AdPrice>> items,
			ActivityContext activityContext) {
		return createItemView(convertView, items.get(position),
				activityContext);
	}

	/**
	 * The field is cleared after dismissing, so the next showProgress builds a new dialog, and
	 * calling this when no dialog exists does nothing.
	 */
	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * The adapter must exist before setAdapter and before setEvents, because the click listener is
	 * built from it.
	 */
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
	 * onScroll fires repeatedly near the bottom, and the loading flag stops further page requests
	 * until refresh clears it; at the end only the dialog is hidden.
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
		// Clearing the flag here lets the next scroll to the bottom request another page.
		loading = false;
		hideProgress();
		// The cache is a set, so items equal to ones already held are dropped while first-seen
		// order is kept: a cache of A, B plus a page of B, C gives A, B, C.
		cache.addAll(items);
		ArrayList<Item<AdPrice>> list = new ArrayList<Item<AdPrice>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView
				.setOnItemClickListener(new ItemClickListener<AdPrice>(adapter) {

					@Override
					protected void onItemClick(Item<AdPrice> item,
							ActivityContext context) {
						controller.edit(item.getEntity());
					}

				});
	}

	/**
	 * An open dialog is reused rather than stacked.
	 */
	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	/**
	 * Loads the next page once the end of the list is reached.
	 */
	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// An empty list never triggers loading; with 10 first visible, 5 visible and 15 total,
			// 10 + 5 >= 15 calls next().
			if (totalItemCount > 0
					&& (firstVisibleItem + visibleItemCount >= totalItemCount)) {
				next();
			}
		}

		/**
		 * Scroll state changes are ignored, since loading depends only on position.
		 */
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

}
