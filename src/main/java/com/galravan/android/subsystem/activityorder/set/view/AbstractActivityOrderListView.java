/*
 * Shows activity orders in a scrolling list that loads more pages as the user reaches the bottom.
 * The constructor builds the adapter and list view, wires the scroll and click listeners, then
 * hands the list to init. Scrolling to the last row calls next, which asks the controller's
 * navigator for the next page and shows a progress dialog. refresh then merges the current items
 * into an ordered cache and gives the adapter the whole list. The loading flag ties these two
 * steps together so only one page request is pending at a time.
 */
package com.galravan.android.subsystem.activityorder.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ActivityOrder;

public abstract class AbstractActivityOrderListView<C extends ActivityOrderSetController>
		extends AbstractActivityOrderSetView<C> {

	/**
	 * Built by createAdapter during construction; refresh replaces all of its items at once.
	 */
	protected EntitySetAdapter<ActivityOrder> adapter;

	protected AbsListView listView;

	/**
	 * Every item shown so far, in arrival order. The set drops an item equal to one it already
	 * holds, so a page delivered twice is not listed twice.
	 */
	protected Collection<Item<ActivityOrder>> cache = new LinkedHashSet<Item<ActivityOrder>>();

	/**
	 * True from the moment next requests a page until refresh runs. While it is true, next does
	 * nothing, so the many onScroll calls at the bottom do not send duplicate requests.
	 */
	protected boolean loading;

	protected ProgressDialog progressDialog;

	public AbstractActivityOrderListView(ActivityContext context) {
		super(context);
		// createContentView is called from the constructor, so subclass overrides run before the
		// subclass's own field initializers.
		View createContentView = createContentView();
		init(createContentView);
	}

	protected EntitySetAdapter<ActivityOrder> createAdapter() {
		return new EntitySetAdapter<ActivityOrder>(context) {
			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<ActivityOrder>> list,
					ActivityContext context) {
				return AbstractActivityOrderListView.this.getItemView(position,
						convertView, parent, list, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView,
			Item<ActivityOrder> pivot, ActivityContext context);

	/**
	 * Finds the item at position and lets the subclass build a row for it or reuse convertView.
	 */
	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<Item<ActivityOrder>> list,
			ActivityContext context) {
		Item<ActivityOrder> item = list.get(position);
		return createItemView(convertView, item, context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Cleared so the next showProgress creates a new dialog.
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
			// Once the navigator reports its end, only the progress dialog is closed and no
			// request is made.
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
		loading = false;
		hideProgress();
		// items holds the latest page. Merging it into cache keeps earlier pages, so the list
		// grows rather than being replaced. A fresh ArrayList is handed over each time, so the
		// adapter never holds the cache itself.
		cache.addAll(items);
		List<Item<ActivityOrder>> list = new ArrayList<Item<ActivityOrder>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<ActivityOrder>(
				adapter) {
			@Override
			protected void onItemClick(Item<ActivityOrder> item,
					ActivityContext context) {
				// A tap opens the tapped order for editing through the controller.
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
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {

			// With no rows the check is skipped, so an empty list never calls next from scrolling.
			if (totalItemCount > 0) {
				// True when the last visible row is the last row. For example, firstVisibleItem
				// 10, visibleItemCount 5 and totalItemCount 15 give 15 >= 15, so a load starts.
				boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;
				if (loadMore) {
					// 到这里就可以进行数据加载了
					next();
				}
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

}
