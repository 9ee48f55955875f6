/*
 * Shows favorites in a scrolling list that loads more pages on demand. The scroll listener calls
 * next() when the last row is visible. next() asks the controller's navigator for another page and
 * shows a progress dialog. refresh() then merges the arriving items into an ordered cache and
 * gives the adapter a fresh copy. The loading flag blocks new requests while one is pending and
 * tells refresh whether to append or start over.
 */
package com.galravan.android.subsystem.infofavorite.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.infofavorite.set.InfoFavoriteNavigator;
import com.galravan.android.subsystem.infofavorite.set.InfoFavoriteSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.InfoFavorite;

public abstract class AbstractInfoFavoriteListView<C extends InfoFavoriteSetController> extends AbstractInfoFavoriteSetView<C> {

	protected EntitySetAdapter<InfoFavorite> adapter;
	protected AbsListView listView;
	
	/**
	 * Set by next() and cleared by refresh(), so scroll events that arrive while a page is pending
	 * don't start another request.
	 */
	protected boolean loading;
	protected ProgressDialog progressDialog;
	
	/**
	 * Insertion-ordered set of every item shown so far; an item equal to one already held is not
	 * added again, so an overlapping page adds only its new items.
	 */
	protected Collection<Item<InfoFavorite>> cache = new LinkedHashSet<Item<InfoFavorite>>();
	
	public AbstractInfoFavoriteListView(ActivityContext context) {
		super(context);
		// Runs createContentView during construction, so a subclass override runs before that
		// subclass's own field initializers.
		init(createContentView());
	}
	
	protected EntitySetAdapter<InfoFavorite> createAdapter() {
		return new EntitySetAdapter<InfoFavorite>(context) {
			@Override
			protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent, List<Item<InfoFavorite>> items, ActivityContext context) {
				return AbstractInfoFavoriteListView.this.getItemView(position, convertView, parent, items, context);
			}
		};
	}
	
	protected android.view.View createContentView() {
		initListView();
		return listView;
	}
	
	protected abstract android.view.View createItemView(android.view.View convertView, Item<InfoFavorite> item, ActivityContext context);

	protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent, List<Item<InfoFavorite>> items, ActivityContext context) {
		Item<InfoFavorite> item = items.get(position);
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
		if (!loading) {
			InfoFavoriteNavigator navigator = controller.getNavigator();
			// At the end there is no page left to request, so only the dialog is closed and
			// loading stays false.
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
		// A refresh that no page request started means the item set was replaced.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		
		// Example: after a page request the cache holds A and B and items is B and C, so the
		// adapter receives A, B, C.
		cache.addAll(items);
		List<Item<InfoFavorite>> newItems = new ArrayList<Item<InfoFavorite>>();
		newItems.addAll(cache);
		
		adapter.setItems(newItems);
		
	}
	
	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<InfoFavorite>(adapter) {
			@Override
			protected void onItemClick(Item<InfoFavorite> item,
					ActivityContext context) {
				controller.edit(item.getEntity());
			};
		});
	}

	protected void showProgress() {
		// The same dialog is reused across calls until hideProgress dismisses it and drops the
		// reference.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements AbsListView.OnScrollListener {

		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Fires once the last row is visible, for example 10 first plus 5 visible against 15
			// total; a list with 0 total never triggers a load.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}				
		}

		public void onScrollStateChanged(AbsListView view, int scrollState) {			
		}
		
	}

}
