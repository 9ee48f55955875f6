/*
 * List view for gifts that loads more rows as the user scrolls to the bottom. The scroll listener
 * calls next, which sets loading and asks the controller's navigator for the next page. refresh
 * then appends the current items to an ordered cache and gives the adapter a copy. A refresh that
 * arrives without a page request clears the cache first. Tapping a row asks the controller to edit
 * that gift.
 */
package com.galravan.android.subsystem.gift.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.gift.set.GiftSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Gift;

public abstract class AbstractGiftListView<C extends GiftSetController> extends AbstractGiftSetView<C> {

	protected EntitySetAdapter<Gift> adapter;
	
	protected AbsListView listView;

	/**
	 * True from a page request in next until the next refresh. It drops repeated scroll requests
	 * and tells refresh to append rather than replace.
	 */
	protected boolean loading;
	
	/**
	 * Insertion-ordered set: pages keep their arrival order. An item equal to one already cached
	 * is not added again. Rows accumulate across pages; a reload clears it.
	 */
	protected Collection<Item<Gift>> cache = new LinkedHashSet<Item<Gift>>();

	protected ProgressDialog progressDialog;
	
	/**
	 * createContentView runs from this constructor, so a subclass's overrides called from it run
	 * before that subclass's own field initializers.
	 */
	public AbstractGiftListView(ActivityContext context) {
		super(context);
		
		init(createContentView());
		
	}

	protected EntitySetAdapter<Gift> createAdapter() {
		return new EntitySetAdapter<Gift>(context) {

			@Override
			protected View getView(int position, View view, ViewGroup parent,
					List<Item<Gift>> items, ActivityContext context) {
				return AbstractGiftListView.this.getItemView(position, view,
						parent, items, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View view,
			Item<Gift> item, ActivityContext context);

	protected View getItemView(int position, View view,
			ViewGroup parent, List<Item<Gift>> items, ActivityContext context) {
		return createItemView(view, (Item<Gift>) items.get(position), context);
	}

	protected void hideProgress() {
		// The dismissed dialog is dropped, so the next showProgress builds a new one.
		if(progressDialog != null) {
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
			// At the end no request is made; any dialog still showing is hidden.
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
		loading = false;
		hideProgress();
		cache.addAll(items);
		// The adapter takes a List, so the set is copied. Example: the cache holds A, B and a page
		// brings B, C; the cache becomes A, B, C and the adapter gets that list.
		List<Item<Gift>> list = new ArrayList<Item<Gift>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Gift>(adapter) {
			@Override
			protected void onItemClick(Item<Gift> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		// A dialog that is still showing is reused instead of stacking a second one.
		if(progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Example: 20 rows, first visible 15, 5 visible, so 15 + 5 >= 20 and next runs. An
			// empty list never asks for a page.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

}
