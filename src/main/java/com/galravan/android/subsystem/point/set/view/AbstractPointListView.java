/*
 * Shows points in a scrolling list that loads further pages when the user reaches its end. By
 * default, construction builds the adapter and list view and wires scroll and click listeners. The
 * scroll listener calls next(), which asks the controller's navigator for another page and marks a
 * load as pending. When refresh() then runs, that flag decides whether the new items are appended
 * to the cache or replace it, and the adapter gets a fresh list of the result; subclasses supply
 * each row's view.
 */
package com.galravan.android.subsystem.point.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.point.set.PointSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Point;

public abstract class AbstractPointListView<C extends PointSetController> extends AbstractPointSetView<C> {

	protected AbsListView listView;

	/**
	 * LinkedHashSet keeps arrival order and drops items equal to ones already held, so each loaded
	 * page is appended once. A reload clears it.
	 */
	protected Collection<Item<Point>> cache = new LinkedHashSet<Item<Point>>();

	protected EntitySetAdapter<Point> adapter;

	public AbstractPointListView(ActivityContext context) {

		super(context);

		// createContentView runs here, before a subclass's field initializers; a subclass field
		// assigned from it keeps its value only if the field declares no initializer.
		init(createContentView());

	}

	protected EntitySetAdapter<Point> createAdapter() {

		return new EntitySetAdapter<Point>(context) {

			@Override
			protected android.view.View getView(int position, android.view.View convertView,
					ViewGroup parent, List<Item<Point>> items, ActivityContext context) {

				return AbstractPointListView.this.getItemView(position, convertView, parent, items, context);

			}

		};

	}

	protected android.view.View createContentView() {

		initListView();

		return listView;

	}
	/**
	 * True from a page request in next() until the following refresh(); it stops repeated scroll
	 * events from requesting the same page twice.
	 */
	protected boolean loading;

	/**
	 * 创建独立的一项的视图
	 * 
	 * @param convertView
	 * @param item
	 * @param context
	 * @return
	 */

	protected abstract android.view.View createItemView(android.view.View convertView, Item<Point> item, ActivityContext context);

	protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent, List<Item<Point>> items, ActivityContext context) {

		return createItemView(convertView, items.get(position), context);

	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Dropped so the next showProgress() builds a new dialog.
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

			// At the last page no request is made; only a dialog left from an earlier load is
			// closed.
			if (controller.getNavigator().isEnd()) {
				hideProgress();

			} else {

				loading = true;

				showProgress();

				controller.getNavigator().next();

			}

		}

	}

	
	protected ProgressDialog progressDialog;
	
	@Override
	protected void refresh() {

		// A refresh that next() did not request is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();

		cache.addAll(items);

		// The adapter gets its own list, so later cache changes show only at the next setItems
		// call.
		List<Item<Point>> copy = new ArrayList<Item<Point>>();

		copy.addAll(cache);

		adapter.setItems(copy);

	}

	protected void setEvents() {

		listView.setOnScrollListener(new LoadListener());

		listView.setOnItemClickListener(new ItemClickListener<Point>(adapter) {

			@Override
			protected void onItemClick(Item<Point> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}

		});

	}

	protected void showProgress() {
		if(progressDialog == null){
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}
	
	

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {

			// Fires when the last visible row is the last row, e.g. first 10 plus 5 visible
			// against 15 total; a total of 0 keeps an empty list from requesting. This fires on
			// every scroll event, so next() relies on its loading flag to ask once.
			if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount)) {

				next();

			}

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

	}

}
