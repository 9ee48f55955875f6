/*
 * List view for Cooky items that loads more entries as the user scrolls to the end. Construction
 * builds the adapter and list view and attaches the scroll and click listeners. Reaching the last
 * row calls next, which asks the controller's navigator for another page and shows a progress
 * dialog. refresh then merges the base view's items into an insertion-ordered cache and gives the
 * adapter a new list. Clicking a row asks the controller to edit that row's entity. The controller
 * must be set before scrolling can trigger next.
 */
package com.galravan.android.subsystem.cooky.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.cooky.set.CookyNavigator;
import com.galravan.android.subsystem.cooky.set.CookySetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Cooky;

public abstract class AbstractCookyListView<C extends CookySetController> extends AbstractCookySetView<C> {

	public AbstractCookyListView(ActivityContext context) {
		super(context);
		// This runs during construction, after this class's field initializers, so cache already
		// exists, but before any subclass's fields are set; overrides of createContentView or
		// createAdapter must not rely on subclass fields.
		init(createContentView());
	}

	protected EntitySetAdapter<Cooky> createAdapter() {
		return new EntitySetAdapter<Cooky>(context) {
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<Cooky>> items, ActivityContext context) {
				return AbstractCookyListView.this.getItemView(position, convertView, parent, items, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<Cooky> item, ActivityContext context);

	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<Cooky>> items, ActivityContext context) {
		Item<Cooky> item = items.get(position);
		return createItemView(convertView, item, context);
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
		// While a page request is pending, repeated scroll events do not issue another
		// navigator.next. At the end of the data, next only hides progress.
		if (!loading) {
			final CookyNavigator navigator = controller.getNavigator();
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
		// A refresh that no page request started (a reload or a removal) replaces the cached items.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		// Adding to a LinkedHashSet drops items already cached and keeps first-seen order: a cache
		// of A,B plus a page of B,C gives A,B,C.
		cache.addAll(items);
		ArrayList<Item<Cooky>> list = new ArrayList<Item<Cooky>>();
		// The adapter gets its own ArrayList copy rather than the cache itself.
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Cooky>(adapter) {

			@Override
			protected void onItemClick(Item<Cooky> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}

		});
	}

	protected void showProgress() {
		// One dialog is reused until hideProgress dismisses it and clears the field.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected EntitySetAdapter<Cooky> adapter;

	protected AbsListView listView;

	protected ProgressDialog progressDialog;

	/**
	 * Set to true by next and cleared by the following refresh; refresh uses it to choose between
	 * appending to the cache and replacing it.
	 */
	protected boolean loading;

	protected Collection<Item<Cooky>> cache = new LinkedHashSet<Item<Cooky>>();

	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// load the next page once the last item becomes visible
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				// Example: a first visible row of 8, 5 visible rows and 13 in total gives 13 >=
				// 13, so next runs; an empty list (total 0) never triggers it.
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

	}

}
