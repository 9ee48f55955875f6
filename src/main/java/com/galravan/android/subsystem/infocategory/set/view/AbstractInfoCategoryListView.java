/*
 * Shows InfoCategory items in a scrolling list that loads more pages as the user reaches its end.
 * The constructor builds the adapter, the list widget and its listeners. Scrolling to the last row
 * calls next, which asks the controller's navigator for another page. refresh then merges the
 * superclass's items into an ordered cache and hands the adapter a copy. The loading flag ties
 * these together: a refresh after a page request appends, and any other refresh starts over.
 * Clicking a row passes its entity to controller.edit.
 */
package com.galravan.android.subsystem.infocategory.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.infocategory.set.InfoCategorySetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.InfoCategory;

public abstract class AbstractInfoCategoryListView<C extends InfoCategorySetController> extends AbstractInfoCategorySetView<C> {

	public AbstractInfoCategoryListView(ActivityContext context) {
		super(context);
		// createContentView runs while subclasses are still being constructed, so any state it
		// builds must live in fields without initializers; an initializer would overwrite it
		// afterwards.
		init(createContentView());
	}

	protected EntitySetAdapter<InfoCategory> adapter;

	/**
	 * True from a page request until the next refresh, so the many scroll events at the end of the
	 * list do not request the same page twice.
	 */
	protected boolean loading;
	
	protected EntitySetAdapter<InfoCategory> createAdapter() {
		return new EntitySetAdapter<InfoCategory>(context) {

			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<InfoCategory>> itemList, ActivityContext context) {
				return AbstractInfoCategoryListView.this.getItemView(position, convertView, parent, itemList, context);
			}

		};
	}
	
	protected ProgressDialog progressDialog;
	
	/**
	 * Keeps items in insertion order and drops duplicates, so an item that a later page repeats
	 * stays listed once, at its first position.
	 */
	protected Collection<Item<InfoCategory>> cache = new LinkedHashSet<Item<InfoCategory>>();
	
	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<InfoCategory> item, ActivityContext context);

	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<InfoCategory>> itemList, ActivityContext context) {
		return createItemView(convertView, itemList.get(position), context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected AbsListView listView;
	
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
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				// Set before the request so that a refresh it triggers, even at once, appends
				// instead of clearing.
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
		
		// Example: a cache holding A, B plus new items B, C yields A, B, C, which is then copied
		// into a fresh list for the adapter.
		cache.addAll(items);
		
		ArrayList<Item<InfoCategory>> list = new ArrayList<Item<InfoCategory>>();
		list.addAll(cache);
		
		adapter.setItems(list);

	}

	protected void setEvents() {

		listView.setOnScrollListener(new LoadListener());
		
		listView.setOnItemClickListener(new ItemClickListener<InfoCategory>(adapter) {
			
			@Override
			protected void onItemClick(Item<InfoCategory> item, ActivityContext context) {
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

	/**
	 * Loads the next page once the list is scrolled to its end.
	 */
	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			
			// Example: with 20 items, a first visible row of 12 and 8 visible rows, 12 + 8 reaches
			// 20, so next runs; an empty list never triggers it.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) 
				next();
			
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			
		}

	}
}
