/*
 * Shows SimpleAd items as a scrolling list that pulls more pages from the controller's navigator
 * as the user reaches the bottom. The constructor builds the adapter and list view, then wires a
 * scroll listener and a click listener; a row click hands its entity to the controller's edit. The
 * scroll listener calls next, which sets loading, shows a progress dialog and asks the navigator
 * for another page. refresh then clears loading, hides the dialog and merges the view's items into
 * an insertion-ordered cache, so earlier pages stay visible.
 */
package com.galravan.android.subsystem.simplead.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.simplead.set.SimpleAdSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.SimpleAd;

public abstract class AbstractSimpleAdListView<C extends SimpleAdSetController>
		extends AbstractSimpleAdSetView<C> {

	/**
	 * The anonymous adapter sends each row request to getItemView, so subclasses only supply
	 * createItemView.
	 */
	protected EntitySetAdapter<SimpleAd> adapter;

	protected AbsListView listView;

	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * A LinkedHashSet keeps pages in arrival order and skips any item equal to one already held.
	 */
	protected Collection<Item<SimpleAd>> cache = new LinkedHashSet<Item<SimpleAd>>();

	public AbstractSimpleAdListView(ActivityContext context) {
		super(context);
		// Overrides of createContentView, newListView or createAdapter run here, before a
		// subclass's own field initializers.
		init(createContentView());
	}

	protected EntitySetAdapter<SimpleAd> createAdapter() {
		return new EntitySetAdapter<SimpleAd>(context) {
			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent,
					List<Item<SimpleAd>> items,
					ActivityContext context) {
				return AbstractSimpleAdListView.this.getItemView(position,
						convertView, parent, items, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView,
			Item<SimpleAd> item, ActivityContext context);

	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<Item<SimpleAd>> items,
			ActivityContext context) {
		Item<SimpleAd> item = items.get(position);
		return createItemView(convertView, item, context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected void initListView() {

		// The adapter must exist before setAdapter and setEvents, because the click listener is
		// built on it.
		adapter = createAdapter();
		listView = newListView();

		listView.setAdapter(adapter);

		setEvents();

	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected void next() {
		// onScroll fires repeatedly while the bottom stays in view; the flag keeps one page
		// request outstanding until refresh clears it.
		if (!loading) {
			// At the end there is nothing to request, so only a leftover dialog is dismissed.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				loading = true;
				showProgress();
				controller.getNavigator().next();
			}
		}
	}

	protected void refresh() {
		// A refresh that no page request started is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		// Example: with 20 rows shown, a scroll sets loading, and refresh keeps those 20 and adds
		// the next 20, so 40 are shown.
		loading = false;
		hideProgress();
		cache.addAll(items);
		// A fresh list is handed over because the adapter takes a List, not the cache itself.
		ArrayList<Item<SimpleAd>> list = new ArrayList<Item<SimpleAd>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<SimpleAd>(adapter) {
			@Override
			protected void onItemClick(
					Item<SimpleAd> item,
					ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(context);
		progressDialog.show();
	}

	protected class LoadListener implements OnScrollListener {

		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// An empty list triggers nothing; with firstVisibleItem 5, visibleItemCount 10 and
			// totalItemCount 15, 5 + 10 >= 15, so next is called.
			if (totalItemCount > 0)
				if (firstVisibleItem + visibleItemCount >= totalItemCount)
					next();
		}

		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}
}
