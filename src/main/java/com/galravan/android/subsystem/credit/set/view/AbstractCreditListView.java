/*
 * Shows credits in a scrolling list that loads further pages as the user nears the end. The scroll
 * listener calls next, which sets loading and asks the controller's navigator for another page.
 * refresh then appends the inherited items to an ordered cache and hands the adapter a copy. A
 * click on a row asks the controller to edit that credit. The loading flag tells refresh whether
 * it is appending a page or replacing the list.
 */
package com.galravan.android.subsystem.credit.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.credit.set.CreditSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Credit;

/**
 * 
 * 积分列表视图
 * 
 */
public abstract class AbstractCreditListView<C extends CreditSetController> extends
		AbstractCreditSetView<C> {

	/**
	 * Set by next and cleared by refresh; while it is true, further scroll events request no page.
	 */
	protected boolean loading;
	protected ProgressDialog progressDialog;
	protected EntitySetAdapter<Credit> adapter;
	protected AbsListView listView;

	/**
	 * Insertion order keeps pages in arrival order, and the set drops any item equal to one
	 * already cached.
	 */
	protected Collection<Item<Credit>> cache = new LinkedHashSet<Item<Credit>>();

	/**
	 * The list view and adapter are built before init receives the view.
	 */
	public AbstractCreditListView(ActivityContext context) {
		super(context);
		View view = createContentView();
		init(view);
	}

	protected EntitySetAdapter<Credit> createAdapter() {
		EntitySetAdapter<Credit> result = new EntitySetAdapter<Credit>(context) {

			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<Credit>> items,
					ActivityContext context) {
				return AbstractCreditListView.this.getItemView(position,
						convertView, parent, items, context);
			}

		};
		return result;
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView,
			Item<Credit> item, ActivityContext context);

	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<Item<Credit>> items, ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Cleared so that the next showProgress creates a new dialog.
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

	/**
	 * At the end of the data only the dialog is dismissed, so scrolling at the bottom starts no
	 * request.
	 */
	protected void next() {
		if (!loading)
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				loading = true;
				showProgress();
				controller.getNavigator().next();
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
		// Earlier pages stay until a reload. A fresh list is copied for the adapter each time.
		cache.addAll(this.items);
		ArrayList<Item<Credit>> items = new ArrayList<Item<Credit>>();
		items.addAll(cache);
		adapter.setItems(items);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Credit>(adapter) {
			@Override
			protected void onItemClick(Item<Credit> item,
					ActivityContext context) {
				AbstractCreditListView.this.controller.edit(item.getEntity());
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

			// Example: first visible 40, 10 visible, 50 in total gives 50 >= 50, so the next page
			// is requested. The zero check keeps an empty list from firing.
			if (totalItemCount > 0
					&& firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}

		}

		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

}
