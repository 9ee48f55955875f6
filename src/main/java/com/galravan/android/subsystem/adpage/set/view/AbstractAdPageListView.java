/*
 * Shows ad pages as a scrolling list that loads further pages as the user reaches the bottom. The
 * constructor builds the adapter and list view, and the adapter hands each row to createItemView,
 * which subclasses supply. Scrolling to the end calls next(), which sets the loading flag, shows a
 * progress dialog and asks the controller's navigator for the next page. refresh() then merges the
 * inherited items into the ordered cache and gives the adapter a copy of the whole cache.
 */
package com.galravan.android.subsystem.adpage.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.adpage.set.AdPageSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.AdPage;

public abstract class AbstractAdPageListView<C extends AdPageSetController> extends
		AbstractAdPageSetView<C> {

	protected EntitySetAdapter<AdPage> adapter;

	protected AbsListView listView;

	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * A LinkedHashSet keeps items in arrival order and holds an item equal to one already cached
	 * only once, so a page returned twice adds nothing new.
	 */
	protected Collection<Item<AdPage>> cache = new LinkedHashSet<Item<AdPage>>();

	public AbstractAdPageListView(ActivityContext context) {
		super(context);
		// This runs inside the constructor, before subclass field initializers, so overrides of
		// createAdapter, newListView or createContentView must not rely on subclass fields.
		init(createContentView());
	}

	protected EntitySetAdapter<AdPage> createAdapter() {
		return new EntitySetAdapter<AdPage>(context) {
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<AdPage>> items,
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

	protected abstract View createItemView(View convertView,
			Item<AdPage> item, ActivityContext context);

	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<Item<AdPage>> items, ActivityContext context) {
		Item<AdPage> item = items.get(position);
		return createItemView(convertView, item, context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected void initListView() {
		this.adapter = createAdapter();
		this.listView = newListView();
		listView.setAdapter(adapter);

		setEvents();
	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected void next() {
		// onScroll keeps firing while the last row is visible, so this guard stops more than one
		// page request being in flight at a time.
		if (!loading) {
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				// The flag is set before the request so that the following refresh() appends to
				// the cache instead of clearing it.
				loading = true;
				showProgress();
				controller.getNavigator().next();
			}
		}
	}

	@Override
	protected void refresh() {
		// A refresh that next() did not request is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		// Example: the cache holds A and B, and a requested page brings B and C, so the list
		// becomes A, B, C; an unrequested refresh bringing only C leaves just C.
		loading = false;
		hideProgress();
		cache.addAll(items);
		// The adapter gets its own list, so later changes to the cache do not alter the rows it is
		// showing.
		List<Item<AdPage>> itemList = new ArrayList<Item<AdPage>>();
		itemList.addAll(cache);
		adapter.setItems(itemList);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<AdPage>(adapter) {
			@Override
			protected void onItemClick(Item<AdPage> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		// One dialog is reused while shown; hideProgress nulls it, so the next load builds a new
		// one.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Example: 20 rows, first visible 12, 8 visible gives 12 + 8 >= 20, which requests the
			// next page; the zero check keeps an empty list, where 0 + 0 >= 0, from triggering.
			if (totalItemCount > 0
					&& (firstVisibleItem + visibleItemCount) >= totalItemCount) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

	}

}
