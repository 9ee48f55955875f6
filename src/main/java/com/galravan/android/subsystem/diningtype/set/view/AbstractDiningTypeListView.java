/*
 * Scrolling list that loads pages on demand. When the last row comes into view, it shows a
 * progress dialog and asks the controller's navigator for the next page. When refresh later runs,
 * the new items are merged into an ordered cache and a fresh copy goes to the adapter. The loading
 * flag links the two steps: next sets it before requesting a page, and refresh clears it.
 * Subclasses supply each row's view, and tapping a row passes its entity to the controller's edit.
 */
package com.galravan.android.subsystem.diningtype.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.diningtype.set.DiningTypeSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.DiningType;

/**
 * 带滚动加载、显示进度框的列表
 */
public abstract class AbstractDiningTypeListView<C extends DiningTypeSetController> extends
		AbstractDiningTypeSetView<C> {

	protected EntitySetAdapter<DiningType> adapter;
	protected AbsListView listView;
	/**
	 * True from the page request in next until the following refresh, and it blocks further
	 * requests meanwhile.
	 */
	protected boolean loading;
	/**
	 * Set to null by hideProgress, so showProgress builds a new dialog after each dismissal.
	 */
	protected ProgressDialog progressDialog;
	/**
	 * Insertion-ordered and duplicate-free, so each requested page is appended after earlier ones,
	 * and items equal to a cached one show only once.
	 */
	protected Collection<Item<DiningType>> cache = new LinkedHashSet<Item<DiningType>>();

	public AbstractDiningTypeListView(ActivityContext context) {
		super(context);
		// Runs during construction, so overrides of createContentView and the methods it calls see
		// subclass fields not yet initialized.
		init(createContentView());
	}

	protected EntitySetAdapter<DiningType> createAdapter() {
		return new EntitySetAdapter<DiningType>(context) {
			@Override
			protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent,
					List<Item<DiningType>> items, ActivityContext context) {
				return AbstractDiningTypeListView.this.getItemView(position, convertView, parent, items, context);
			}
		};
	}

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	protected abstract android.view.View createItemView(android.view.View convertView, Item<DiningType> item,
			ActivityContext context);

	protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent,
			List<Item<DiningType>> items, ActivityContext context) {
		// position indexes the adapter's current list, the copy built in refresh.
		return createItemView(convertView, items.get(position), context);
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
			// When the navigator has no more pages, only the dialog is dismissed and no request is
			// sent.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				loading = true;
				showProgress();
				// loading stays true until refresh runs, so repeated scroll events cannot start a
				// second request.
				controller.getNavigator().next();
			}
		}
	}

	@Override
	protected void refresh() {
		// A refresh that no page request started means the item set was replaced.
		if (!loading) {
			// A refresh that no page request started means the item set was replaced.
			cache.clear();
		}
		loading = false;
		hideProgress();
		// Cached items keep their place; for example, a cache of A, B plus a page of B, C gives A,
		// B, C.
		cache.addAll(items);
		// A new list is handed over each time, so the adapter never holds the cache itself.
		List<Item<DiningType>> list = new ArrayList<Item<DiningType>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<DiningType>(adapter) {
			@Override
			protected void onItemClick(Item<DiningType> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		// Reuses the dialog while it exists, so repeated calls do not stack dialogs.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Fires once the last row is visible; for example, 10 + 10 >= 20 triggers it. A total
			// of 0 never does, so an empty list does not page.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}

		}

		@Override
		public void onScrollStateChanged(final AbsListView view, final int scrollState) {
		}
	}

}
