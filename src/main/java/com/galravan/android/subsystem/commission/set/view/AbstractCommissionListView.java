/*
 * A scrolling list of commissions that loads pages on demand and merges them into one ordered set.
 * Scrolling to the last row calls next(), which asks the controller's navigator for another page
 * and shows a progress dialog. When the data arrives, refresh() either appends it to the cache or,
 * for a reload, replaces the cache, then hands the adapter a fresh list. The loading flag links
 * next() and refresh(): it blocks overlapping requests and tells refresh() whether the data is a
 * new page. Tapping a row passes its commission to the controller's edit.
 */
package com.galravan.android.subsystem.commission.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.commission.set.CommissionSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Commission;

public abstract class AbstractCommissionListView<C extends CommissionSetController> extends AbstractCommissionSetView<C> {

	protected EntitySetAdapter<Commission> adapter;

	protected AbsListView listView;

	protected ProgressDialog progressDialog;

	protected boolean loading;

	/**
	 * A LinkedHashSet keeps rows in arrival order and skips any item equal to one already cached,
	 * so a page that overlaps the previous one adds no duplicate rows.
	 */
	protected Collection<Item<Commission>> cache = new LinkedHashSet<>();

	public AbstractCommissionListView(ActivityContext context) {
		super(context);
		// This runs after super(context) but before a subclass's own field initializers, so an
		// overriding createContentView or newListView cannot rely on subclass fields.
		init(createContentView());
	}

	protected EntitySetAdapter<Commission> createAdapter() {
		return new EntitySetAdapter<Commission>(context) {

			@Override
			protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent,
					List<Item<Commission>> items, ActivityContext context) {
				// The anonymous adapter sends row building back to this view, so subclasses only
				// need to supply createItemView.
				return AbstractCommissionListView.this.getItemView(position, convertView, parent, items, context);
			}
		};
	}

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	protected abstract android.view.View createItemView(android.view.View convertView, Item<Commission> item,
			ActivityContext context);

	protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent,
			List<Item<Commission>> items, ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * The adapter must exist before the list is created and attached, and setEvents needs both the
	 * list and the adapter.
	 */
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
			// At the last page, no request is made and any open dialog is closed.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				loading = true;
				showProgress();
				controller.getNavigator().next();

			}
		}
	}

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// On an empty list, 0 + 0 >= 0 would hold, so this check stops an empty list from
			// requesting pages.
			if (totalItemCount > 0)
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					next();
				}
		}
	}

	@Override
	protected void refresh() {
		// Clearing the flag here re-enables next(), so the following scroll to the bottom can
		// fetch another page. Data that did not come from next() is a reload of the first page.
		boolean reload = !loading;
		loading = false;
		hideProgress();

		// New pages are merged into everything loaded before, a reload starts over, and the
		// adapter gets a fresh list each time.
		if (reload) {
			cache.clear();
		}
		cache.addAll(items);
		List<Item<Commission>> list = new ArrayList<Item<Commission>>();
		list.addAll(cache);
		adapter.setItems(list);

	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Commission>(adapter) {

			@Override
			protected void onItemClick(Item<Commission> item, ActivityContext context) {
				// The tapped row's commission entity goes to the controller's edit.
				controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		// A dialog is reused while open; hideProgress sets the field to null, so the next call
		// builds a new dialog.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

}
