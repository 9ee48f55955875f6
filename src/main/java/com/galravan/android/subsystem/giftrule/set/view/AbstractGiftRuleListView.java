/*
 * Shows gift rules in a scrolling list that fetches further pages on demand. Scrolling to the end
 * calls next(), which asks the controller's navigator for another page and shows a progress
 * dialog. refresh() then merges the new items into an insertion-ordered cache that feeds the
 * adapter. The loading flag links the two: next() sets it when a page is requested and refresh()
 * clears it, and a refresh with no pending request empties the cache first. The constructor builds
 * the list, adapter and listeners, and the controller arrives later through setController, so the
 * listeners read it only when they fire.
 */
package com.galravan.android.subsystem.giftrule.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.giftrule.set.GiftRuleSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.GiftRule;

public abstract class AbstractGiftRuleListView<C extends GiftRuleSetController> extends
		AbstractGiftRuleSetView<C> {

	protected ProgressDialog progressDialog;

	/**
	 * True from the page request in next() until the following refresh(), so the repeated scroll
	 * events meanwhile send no duplicate requests.
	 */
	protected boolean loading;
	
	protected EntitySetAdapter<GiftRule> adapter;
	
	protected AbsListView listView;

	/**
	 * LinkedHashSet keeps first-seen order and ignores an item already present (by Item's equals),
	 * so a page that repeats an item adds no duplicate row.
	 */
	protected Collection<Item<GiftRule>> cache = new LinkedHashSet<Item<GiftRule>>();
	
	public AbstractGiftRuleListView(ActivityContext context) {
		super(context);
		// Runs inside the constructor, so overrides of createContentView or newListView run before
		// any subclass field initialisers and must not rely on them.
		init(createContentView());
	}

	protected EntitySetAdapter<GiftRule> createAdapter() {
		return new EntitySetAdapter<GiftRule>(context) {

			@Override
			protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent,
					List<Item<GiftRule>> items, ActivityContext context) {
				// Delegates to the outer view, so subclasses shape rows only through
				// createItemView.
				return AbstractGiftRuleListView.this.getItemView(position, convertView, parent, items, context);
			}

		};
	}

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	protected abstract android.view.View createItemView(android.view.View convertView, Item<GiftRule> item, ActivityContext context);

	protected android.view.View getItemView(int position,
			android.view.View convertView, ViewGroup parent, List<Item<GiftRule>> items, ActivityContext context) {
		Item<GiftRule> item = items.get(position);
		android.view.View view = createItemView(convertView, item, context);
		return view;
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Nulled so the next showProgress builds a fresh dialog instead of reusing a dismissed
			// one.
			progressDialog = null;
		}
	}

	protected void initListView() {
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);
		// Must come after adapter and listView are assigned, because the scroll listener attaches
		// to listView and the click listener is built from adapter.
		setEvents();
	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected void next() {
		if (!loading) {
			// At the end no request is made, so loading stays false and any open dialog is
			// dismissed.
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
		// Each requested page is appended to the cache, so the list grows page by page.
		loading = false;
		hideProgress();
		cache.addAll(items);
		List<Item<GiftRule>> toShow = new ArrayList<Item<GiftRule>>();
		// Copied into a new list because the adapter takes a List while the cache is a Set.
		toShow.addAll(cache);
		adapter.setItems(toShow);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<GiftRule>(adapter) {

			@Override
			protected void onItemClick(Item<GiftRule> item,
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
	
	// Loads the next page once the end of the list becomes visible.
	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// With zero items the listener never requests a page.
			if (totalItemCount > 0) {
				// Example: first visible 15, 5 visible, 20 total gives 15 + 5 = 20 >= 20, so
				// next() runs, and its loading check stops repeat calls while the page is pending.
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					next();
				}
			}

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}
	
}
