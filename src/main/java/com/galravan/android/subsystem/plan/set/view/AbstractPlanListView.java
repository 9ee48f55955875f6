/*
 * Shows a plan set as a scrollable list that loads more pages as the user reaches the bottom. The
 * constructor builds the adapter and list view and wires a scroll listener and a click listener.
 * When the last row becomes visible, next() asks the controller's navigator for another page and
 * shows a progress dialog. refresh() then merges the current items into the insertion-ordered
 * cache and hands a copy to the adapter. The loading flag marks whether that refresh answers
 * next() (append) or not (reload). Clicking a row passes its plan to controller.edit, and
 * subclasses build each row in createItemView.
 */
package com.galravan.android.subsystem.plan.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.plan.set.PlanSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Plan;

/**
 * Подкласс, отображающий список плановом ввиде списках. Отвечает за
 * взаимодействие внутри списка и между списком и элементами.
 */
public abstract class AbstractPlanListView<C extends PlanSetController>
		extends AbstractPlanSetView<C> {

	protected AbsListView listView;

	protected EntitySetAdapter<Plan> adapter;

	/**
	 * True from the moment next() requests a page until the following refresh(); it blocks
	 * repeated requests while scroll events keep firing.
	 */
	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * Insertion-ordered set: refreshes append new items after those already shown, and equal items
	 * are kept once. A reload clears it.
	 */
	protected Collection<Item<Plan>> cache = new LinkedHashSet<Item<Plan>>();

	public AbstractPlanListView(ActivityContext context) {
		super(context);
		// Runs inside the superclass-chain constructor, so subclass overrides of createContentView
		// or newListView run before the subclass's own field initializers.
		View contentView = createContentView();
		init(contentView);
	}

	protected EntitySetAdapter<Plan> createAdapter() {
		return new EntitySetAdapter<Plan>(context) {
			@Override
			protected View getView(int position, View view, ViewGroup parent,
						List<Item<Plan>> items, ActivityContext context) {
				return getItemView(position, view, parent, items, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<Plan> item,
			ActivityContext context);

	protected View getItemView(int position, View view, ViewGroup parent,
			List<Item<Plan>> items, ActivityContext context) {
		Item<Plan> item = items.get(position);
		View itemView = createItemView(view, item, context);
		return itemView;
	}
	
	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected void initListView() {
		// The adapter must exist before setAdapter and before setEvents, because the click
		// listener is built around it.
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
			// At the end of the data only any open dialog is dismissed, so scrolling at the bottom
			// after the last page requests nothing.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				// Set before navigator.next() so that a refresh arriving during or after that call
				// is treated as an append.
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
		// Cleared here so the next refresh not requested by next() is treated as a reload.
		loading = false;
		
		hideProgress();

		cache.addAll(items);
		
		List<Item<Plan>> updated = new ArrayList<Item<Plan>>();
		updated.addAll(cache);
		
		adapter.setItems(updated);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());

		listView.setOnItemClickListener(new ItemClickListener<Plan>(adapter) {
			@Override
			protected void onItemClick(Item<Plan> item,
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
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Skips an empty list: with 0 items, 0 + 0 >= 0 would otherwise request a page. With
			// first 10, visible 5 and total 15, 15 >= 15 calls next().
			if (totalItemCount > 0) {
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					next();
				}
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

}
