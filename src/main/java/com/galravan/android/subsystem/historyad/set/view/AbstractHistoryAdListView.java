/*
 * Shows HistoryAd items in a scrolling list that asks the controller's navigator for the next page
 * when the user scrolls to the bottom. The constructor builds the adapter and list and wires the
 * scroll and click listeners. A click hands the item's entity to the controller for editing. Each
 * refresh keeps or clears an ordered cache of items, depending on whether a page request was
 * pending, then gives the adapter a copy. The loading flag stops a second request until refresh
 * runs, and the progress dialog is shown per request and dismissed on refresh or at the
 * navigator's end.
 */
package com.galravan.android.subsystem.historyad.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.historyad.set.HistoryAdNavigator;
import com.galravan.android.subsystem.historyad.set.HistoryAdSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.HistoryAd;

public abstract class AbstractHistoryAdListView<C extends HistoryAdSetController>
		extends AbstractHistoryAdSetView<C> {

	protected AbsListView listView;

	protected EntitySetAdapter<HistoryAd> adapter;

	public AbstractHistoryAdListView(ActivityContext context) {
		super(context);
		// createContentView and setEvents run from this constructor, so field initializers of any
		// subclass have not run yet when they execute.
		init(createContentView());
	}

	protected EntitySetAdapter<HistoryAd> createAdapter() {
		return new EntitySetAdapter<HistoryAd>(
				context) {
			@Override
			protected android.view.View getView(int index, android.view.View convertView,
					ViewGroup parent, List<Item<HistoryAd>> items,
					ActivityContext context) {
				// Rows are delegated to getItemView, so subclasses control each row only through
				// createItemView.
				return getItemView(index, convertView, parent, items, context);
			}
		};
	}

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	protected abstract android.view.View createItemView(android.view.View convertView,
			Item<HistoryAd> item, ActivityContext context);

	protected android.view.View getItemView(int index, android.view.View convertView, ViewGroup parent,
			List<Item<HistoryAd>> items, ActivityContext context) {

		// index is a position in the list last passed to the adapter by refresh.
		Item<HistoryAd> item = items.get(index);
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
		// The adapter must exist before setEvents, because the click listener is built around it.
		listView.setAdapter(adapter);
		setEvents();
	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected void next() {
		if (!loading) {
			HistoryAdNavigator navigator = controller
					.getNavigator();
			// At the end only the dialog is dismissed; loading stays false, so later scrolls check
			// isEnd again.
			if (navigator.isEnd()) {
				hideProgress();
			} else {
				// The flag is set before navigator.next, so scroll callbacks arriving while a page
				// is pending do nothing until refresh clears it.
				loading = true;
				showProgress();
				navigator.next();
			}
		}
	}

	@Override
	protected void refresh() {
		// A refresh that no page request started means the item set was replaced.
		if (!loading) {
			cache.clear();
		}
		this.loading = false;
		this.hideProgress();
		// The LinkedHashSet keeps first-seen order and drops items equal to cached ones; cache
		// {a,b} plus items {b,c} gives {a,b,c}.
		cache.addAll(items);
		// The adapter gets a new list, never the cache itself.
		List<Item<HistoryAd>> list = new ArrayList<Item<HistoryAd>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<HistoryAd>(
				adapter) {
			@Override
			protected void onItemClick(Item<HistoryAd> item,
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

	// Loads the next page once the list is scrolled to its end
	protected class LoadListener implements AbsListView.OnScrollListener {

		public void onScroll(AbsListView view, int first, int count, int total) {
			// Without this guard an empty list (first 0, count 0, total 0) would request a page on
			// every scroll event.
			if (total > 0) {
				int last = first + count;
				// Example: first 10 and count 5 with total 15 give last 15, which reaches the end
				// and calls next.
				if (last >= total) {
					next();
				}
			}
		}

		public void onScrollStateChanged(AbsListView view, int state) {
		}
	}

	protected ProgressDialog progressDialog;

	protected Collection<Item<HistoryAd>> cache = new LinkedHashSet<Item<HistoryAd>>();

	protected boolean loading;

}
