/*
 * Shows FeeRule items in a scrolling list that asks for the next page when the user reaches the
 * bottom. The constructor builds the adapter and list view and wires the scroll and click
 * listeners; tapping a row asks the controller to edit that entity. next requests more unless a
 * request is pending or the navigator is at its end. refresh then merges the items into an ordered
 * cache and gives the adapter a copy.
 */
package com.galravan.android.subsystem.feerule.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.feerule.set.FeeRuleNavigator;
import com.galravan.android.subsystem.feerule.set.FeeRuleSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.FeeRule;

public abstract class AbstractFeeRuleListView<C extends FeeRuleSetController> extends AbstractFeeRuleSetView<C> {

	protected EntitySetAdapter<FeeRule> adapter;
	protected AbsListView listView;
	protected ProgressDialog progressDialog;
	/**
	 * Set by next when it asks for a page and cleared by the following refresh; while true,
	 * further scroll events request nothing.
	 */
	protected boolean loading;

	/**
	 * Keeps first-seen order and skips an item equal to one already present, so a page that
	 * repeats items does not show them twice.
	 */
	protected Collection<Item<FeeRule>> cache = new LinkedHashSet<Item<FeeRule>>();

	public AbstractFeeRuleListView(ActivityContext context) {
		super(context);
		// Runs during construction, before setController can be called, so the listeners read
		// controller only when they fire.
		init(createContentView());
	}

	protected EntitySetAdapter<FeeRule> createAdapter() {
		return new EntitySetAdapter<FeeRule>(context) {
			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<FeeRule>> items,
					ActivityContext context) {
				return getItemView(position, convertView, parent, items, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<FeeRule> item, ActivityContext context);

	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<FeeRule>> items,
			ActivityContext context) {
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
		// With cache holding A,B after a page load and items holding B,C, the adapter receives
		// A,B,C.
		cache.addAll(items);
		ArrayList<Item<FeeRule>> list = new ArrayList<>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<FeeRule>(adapter) {
			@Override
			protected void onItemClick(Item<FeeRule> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		if (progressDialog == null) {
			// The same dialog is reused until hideProgress dismisses it and drops the reference.
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// With 20 items and rows 12 to 19 visible, 12 + 8 = 20 reaches the end and triggers
			// next; an empty list never triggers a load.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

}
