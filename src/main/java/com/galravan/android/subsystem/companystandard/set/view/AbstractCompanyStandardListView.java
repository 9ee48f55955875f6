/*
 * Shows company standards in a scrolling list that loads more items when the user scrolls to the
 * bottom. The constructor builds the adapter and list, wires the scroll and click listeners, then
 * passes the list to init. Reaching the last row calls next, which sets loading and asks the
 * controller's navigator for another page. refresh then clears loading and appends the new items
 * to an insertion-ordered cache that feeds the adapter. Tapping a row passes its entity to
 * controller.edit.
 */
package com.galravan.android.subsystem.companystandard.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.companystandard.set.CompanyStandardSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.CompanyStandard;

public abstract class AbstractCompanyStandardListView<C extends CompanyStandardSetController> extends AbstractCompanyStandardSetView<C> {

	protected EntitySetAdapter<CompanyStandard> adapter;

	protected AbsListView listView;

	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * Insertion-ordered set, so pages stay in the order they arrive and an item equal to one
	 * already cached is not added again.
	 */
	protected Collection<Item<CompanyStandard>> cache = new LinkedHashSet<Item<CompanyStandard>>();

	public AbstractCompanyStandardListView(ActivityContext activityContext) {
		super(activityContext);
		// createContentView runs inside the constructor, before any subclass field initializers
		// run, so overrides must not depend on subclass fields.
		init(createContentView());
	}

	protected EntitySetAdapter<CompanyStandard> createAdapter() {
		return new EntitySetAdapter<CompanyStandard>(context) {

			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<CompanyStandard>> items, ActivityContext context) {
				return AbstractCompanyStandardListView.this.getItemView(position, convertView, parent, items, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<CompanyStandard> item, ActivityContext context);

	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<CompanyStandard>> items, ActivityContext context) {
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

	/**
	 * The loading flag stops repeat requests while onScroll keeps firing at the bottom; once the
	 * navigator is at the end, this only dismisses any open dialog.
	 */
	protected void next() {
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
		// items comes from the superclass and holds the latest set; merging it into the cache and
		// copying the cache into a fresh list gives the adapter every page received so far.
		cache.addAll(items);
		List<Item<CompanyStandard>> datas = new ArrayList<Item<CompanyStandard>>();
		datas.addAll(cache);
		adapter.setItems(datas);
	}

	protected class LoadListener implements AbsListView.OnScrollListener {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Fires once the last visible row reaches the item count, e.g. first 10 plus 5 visible
			// is at least 15 total; the zero check keeps an empty list from starting a load.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<CompanyStandard>(adapter) {

			@Override
			protected void onItemClick(Item<CompanyStandard> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(context);
		progressDialog.show();
	}
}
