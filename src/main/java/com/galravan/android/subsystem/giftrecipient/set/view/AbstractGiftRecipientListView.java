/*
 * Shows gift recipients in a list that loads further pages as the user scrolls to the end. The
 * controller's navigator fetches each page, and the list shows a progress dialog while it waits.
 * When refresh runs, it either appends the new items to an ordered, duplicate-free cache or, if no
 * page request was pending, replaces the cache. Subclasses supply each row's view, and tapping a
 * row sends its entity to the controller for editing.
 */
package com.galravan.android.subsystem.giftrecipient.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.giftrecipient.set.GiftRecipientSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.GiftRecipient;

public abstract class AbstractGiftRecipientListView<C extends GiftRecipientSetController>
		extends AbstractGiftRecipientSetView<C> {

	/**
	 * Insertion-ordered set, so rows keep their page order and an item that is equal to one
	 * already cached is not added twice.
	 */
	protected Collection<Item<GiftRecipient>> cache = new LinkedHashSet<Item<GiftRecipient>>();

	protected EntitySetAdapter<GiftRecipient> adapter;

	protected AbsListView listView;

	/**
	 * Set only by next and cleared in refresh; it marks a page request in flight.
	 */
	protected boolean loading;

	protected ProgressDialog progressDialog;

	public AbstractGiftRecipientListView(ActivityContext context) {
		super(context);
		// Runs inside the constructor, so an override of createContentView or newListView runs
		// before the subclass's own field initializers.
		View view = createContentView();
		init(view);
	}

	protected EntitySetAdapter<GiftRecipient> createAdapter() {
		return new EntitySetAdapter<GiftRecipient>(context) {

			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<GiftRecipient>> items,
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

	protected abstract View createItemView(View cached,
			Item<GiftRecipient> item, ActivityContext context);

	protected View getItemView(int position, View v, ViewGroup parent,
			List<Item<GiftRecipient>> items, ActivityContext forActivity) {
		Item<GiftRecipient> item = items.get(position);
		return createItemView(v, item, forActivity);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Cleared so the next showProgress builds a new dialog.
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
		// Scroll callbacks repeat while the end stays visible, so this flag keeps only one page
		// request outstanding.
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
		// A refresh that no page request started means the item set was replaced.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		// For example, page one with A and B, then a next call and page two with C, leaves A, B, C
		// in the cache.
		cache.addAll(items);
		ArrayList<Item<GiftRecipient>> list = new ArrayList<Item<GiftRecipient>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<GiftRecipient>(
				adapter) {
			@Override
			protected void onItemClick(Item<GiftRecipient> item,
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

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		// Loads the next page once the last item becomes visible
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// For example, first visible 15, visible count 5 and total 20 gives 20 >= 20, so the
			// next page is requested; an empty list never triggers a request.
			if (totalItemCount > 0
					&& firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}
	}
	
}
