/*
 * Shows HistoryPlan items in a scrolling list that fetches further pages as the user nears the
 * bottom. The constructor builds the adapter and list through createContentView and initListView,
 * then passes the list to init. The scroll listener calls next(), which shows a progress dialog
 * and asks the controller's navigator for another page. refresh() merges the current items into an
 * ordered cache and gives the adapter a copy. The loading flag links the two: next() sets it when
 * it requests a page, refresh() clears it, and its value decides whether refresh keeps the cache
 * or clears it first.
 */
package com.galravan.android.subsystem.historyplan.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.historyplan.set.HistoryPlanNavigator;
import com.galravan.android.subsystem.historyplan.set.HistoryPlanSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.HistoryPlan;

public abstract class AbstractHistoryPlanListView<C extends HistoryPlanSetController> extends AbstractHistoryPlanSetView<C> {

	/**
	 * A LinkedHashSet keeps rows in arrival order and skips any item that equals one already held,
	 * so a page that repeats items adds no duplicate rows.
	 */
	protected Collection<Item<HistoryPlan>> cache;

	protected EntitySetAdapter<HistoryPlan> adapter;

	protected AbsListView listView;

	protected ProgressDialog progressDialog;
	
	protected boolean loading;

	public AbstractHistoryPlanListView(ActivityContext context) {
		super(context);
	
		cache = new LinkedHashSet<Item<HistoryPlan>>();
		
		// This runs inside the constructor, so subclass overrides of createContentView,
		// newListView or createAdapter execute before the subclass constructor body has run.
		init(createContentView());
	}

	protected EntitySetAdapter<HistoryPlan> createAdapter() {
		return new EntitySetAdapter<HistoryPlan>(context) {

			@Override
			protected android.view.View getView(int position, android.view.View view, ViewGroup parent, List<Item<HistoryPlan>> items,
					ActivityContext context) {
				return getItemView(position, view, parent, items, context);
			}

		};

	}

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	protected abstract android.view.View createItemView(android.view.View convertView, Item<HistoryPlan> item, ActivityContext context);

	protected android.view.View getItemView(int position, android.view.View view, ViewGroup parent, List<Item<HistoryPlan>> items, ActivityContext context) {
		return createItemView(view, items.get(position), context);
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
		// onScroll fires many times while the list end stays visible, and this flag stops each of
		// those calls from requesting another page.
		if (!loading) {
			HistoryPlanNavigator navigator = controller.getNavigator();
			if (!navigator.isEnd()) {
				loading = true;
				showProgress();
				navigator.next();
			} else {
				// Once the navigator reports the end, no request is made and any open dialog is
				// closed.
				hideProgress();
			}
		}
	}

	@Override
	protected void refresh() {
		// A refresh that no page request started means the item set was replaced.
		if (!loading) {
			cache.clear();
		}
		// Clearing the flag lets the next scroll to the bottom request a page again.
		loading = false;
		hideProgress();
		// New items go after the cached ones; for example, 20 cached plus a fresh page of 20 gives
		// the adapter 40 rows.
		cache.addAll(items);
		// The adapter gets its own list, so later changes to the cache do not reach it until the
		// next refresh.
		List<Item<HistoryPlan>> list = new ArrayList<Item<HistoryPlan>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<HistoryPlan>(adapter) {
			@Override
			protected void onItemClick(Item<HistoryPlan> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}

		});
	}

	protected void showProgress() {
		// One dialog is reused across requests until hideProgress dismisses it and drops the
		// reference.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements AbsListView.OnScrollListener {


		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// load the next page once the end of the list is visible
			if (totalItemCount > 0 &&
					(firstVisibleItem + visibleItemCount) >= totalItemCount) {
				// For example, firstVisibleItem 15, visibleItemCount 6 and totalItemCount 20 give
				// 21 >= 20, so a page is requested; an empty list never triggers a request.
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

	}
}
