/*
 * Drives a paged, scrollable list of combinations. The constructor builds the adapter and the list
 * view through createContentView. When the last row comes into view, LoadListener calls next(),
 * which asks the controller's navigator for another page and shows a progress dialog. When data
 * arrives, refresh() merges the new items into an ordered cache and gives the adapter a copy,
 * using the loading flag to tell a page append from a reload. Tapping a row passes its combination
 * to controller.edit.
 */
package com.galravan.android.subsystem.combination.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.combination.set.CombinationSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Combination;

public abstract class AbstractCombinationListView<C extends CombinationSetController> extends AbstractCombinationSetView<C> {

	protected EntitySetAdapter<Combination> adapter;

	protected AbsListView listView;

	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * createContentView runs inside this constructor, so any override in a subclass runs before
	 * that subclass's own field initializers.
	 */
	public AbstractCombinationListView(ActivityContext context) {
		super(context);
		init(createContentView());

	}

	/**
	 * 创建一个适配器
	 */
	protected EntitySetAdapter<Combination> createAdapter() {
		return new EntitySetAdapter<Combination>(context) {

			@Override
			protected android.view.View getView(int i, android.view.View view, ViewGroup vg, List<Item<Combination>> items, ActivityContext context) {
				return getItemView(i, view, vg, items, context);
			}
		};
	}

	protected android.view.View createContentView() {

		initListView();

		return listView;
	}

	/**
	 * Receives the recycled row view, which may be null, and must return the view to show for the
	 * item.
	 */
	protected abstract android.view.View createItemView(android.view.View view, Item<Combination> item, ActivityContext context);

	protected android.view.View getItemView(int i, android.view.View view, ViewGroup vg, List<Item<Combination>> items, ActivityContext context) {
		return createItemView(view, items.get(i), context);
	}

	/**
	 * Dropping the reference makes the next showProgress create a new dialog instead of reusing
	 * this one.
	 */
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
	 * The loading flag stops repeat requests while the scroll listener keeps firing, and refresh()
	 * clears it when the page arrives.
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

	/**
	 * An insertion-ordered set, so pages keep their order and an item equal to one already cached
	 * is not added twice.
	 */
	protected Collection<Item<Combination>> cache = new LinkedHashSet<Item<Combination>>();

	@Override
	protected void refresh() {
		// A refresh that was not asked for by next() is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		cache.addAll(items);
		ArrayList<Item<Combination>> list = new ArrayList<Item<Combination>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	/**
	 * 设置控件事件监听器
	 */
	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());

		listView.setOnItemClickListener(new ItemClickListener<Combination>(adapter) {

			@Override
			protected void onItemClick(Item<Combination> item, ActivityContext context) {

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
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// For example, with the first visible row at 10, 5 rows visible and 15 in total, 15 >=
			// 15, so another page is requested. An empty list requests nothing.
			if (totalItemCount > 0)
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					next();
				}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}
	}
}
