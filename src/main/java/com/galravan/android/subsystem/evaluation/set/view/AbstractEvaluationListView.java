/*
 * Base list view for evaluations that loads more pages as the user scrolls. The constructor builds
 * the adapter and list view, attaches the scroll and item-click listeners, and passes the list to
 * init as content; subclasses provide one row view per item. When the last row comes into view,
 * next asks the navigator for a page unless one is already loading or the end is reached, and
 * shows a progress dialog while it loads. refresh merges the items into an ordered cache and gives
 * the adapter a new list, and a tap on a row asks the controller to edit that evaluation.
 */
package com.galravan.android.subsystem.evaluation.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.evaluation.set.EvaluationSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Evaluation;

public abstract class AbstractEvaluationListView<C extends EvaluationSetController> extends AbstractEvaluationSetView<C> {

	protected class LoadListener implements AbsListView.OnScrollListener {

		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			if (totalItemCount > 0) {
				// For example, with first 15, visible 5 and total 20, 15 + 5 >= 20, so next runs;
				// onScroll fires repeatedly, and the loading flag keeps this to one request.
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					next();
				}
			}
		}

		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

	protected EntitySetAdapter<Evaluation> adapter;

	protected AbsListView listView;

	/**
	 * True from next until the following refresh, which both blocks extra page requests and marks
	 * that refresh as an appended page.
	 */
	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * Pages are merged in arrival order and items already held are dropped.
	 */
	protected Collection<Item<Evaluation>> cache = new LinkedHashSet<Item<Evaluation>>();

	public AbstractEvaluationListView(ActivityContext context) {
		super(context);
		// createContentView runs inside the constructor, so an override in a subclass runs before
		// that subclass's own field initializers.
		init(createContentView());
	}

	protected EntitySetAdapter<Evaluation> createAdapter() {
		return new EntitySetAdapter<Evaluation>(context) {

			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<Evaluation>> items, ActivityContext context) {
				return getItemView(position, convertView, parent, items, context);
			}

		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<Evaluation> item, ActivityContext context);

	protected View getItemView(int i, View view, ViewGroup group, List<Item<Evaluation>> items, ActivityContext context) {
		return createItemView(view, items.get(i), context);
	}

	protected void hideProgress() {
		// Does nothing when no dialog is open, so it can be called on every refresh.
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
		// Unless a page load was pending, the cache was cleared above, so the new items replace
		// the list instead of being added to it.
		cache.addAll(items);
		ArrayList<Item<Evaluation>> list = new ArrayList<Item<Evaluation>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Evaluation>(adapter) {

			@Override
			protected void onItemClick(Item<Evaluation> item, ActivityContext context) {
				AbstractEvaluationListView.this.controller.edit(item.getEntity());
			}

		});
	}

	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

}
