/*
 * Shows agents in a scrolling list that loads further pages when the user reaches the bottom. The
 * constructor builds the adapter and list, attaches the scroll and click listeners, and passes the
 * list to init. Reaching the end calls next(), which sets loading, shows a progress dialog and
 * asks the controller's navigator for the next page. refresh() then merges the inherited items
 * into cache and hands the adapter a new list. The loading flag is shared by next() and refresh():
 * it blocks repeat requests while a page is pending and tells refresh whether to keep cache or
 * clear it.
 */
package com.galravan.android.subsystem.agent.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.agent.set.AgentSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Agent;

/**
 * 代理列表视图基类。
 * 
 */
public abstract class AbstractAgentListView<C extends AgentSetController> extends AbstractAgentSetView<C> {

	/**
	 * Insertion-ordered set that keeps every page loaded so far, so each page appends new items
	 * and drops items equal to ones already shown. A reload clears it.
	 */
	protected Collection<Item<Agent>> cache = new LinkedHashSet<Item<Agent>>();

	public AbstractAgentListView(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected EntitySetAdapter<Agent> createAdapter() {
		return new EntitySetAdapter<Agent>(context) {
			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<Agent>> list,
					ActivityContext context) {
				// Each row is built by getItemView, so subclasses change rows without replacing
				// the adapter.
				return getItemView(position, convertView, parent, list, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView,
			Item<Agent> item, ActivityContext context);

	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<Item<Agent>> items, ActivityContext context) {
		Item<Agent> item = items.get(position);
		return createItemView(convertView, item, context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected void initListView() {
		// The adapter must exist before the list so it can be set on it, and setEvents needs both
		// because the click listener wraps the adapter.
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);
		setEvents();
	}

	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// 滚动到底部时加载下一组数据

			if (totalItemCount > 0) {
				// Fires once the last visible row reaches the end, e.g. first 10, 5 visible, 15
				// total gives 15 >= 15 and calls next(). An empty list (total 0) never starts a
				// load.
				if ((firstVisibleItem + visibleItemCount >= totalItemCount)) {
					next();
				}
			}
		}
	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected void next() {
		// While a page is pending, further scroll events do nothing.
		if (!loading) {
			if (controller.getNavigator().isEnd()) {
				// At the last page no request is made and any open dialog is dismissed.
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
		// A refresh that next() did not request is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		// Reset here so the next scroll to the bottom can request another page.
		loading = false;
		hideProgress();
		cache.addAll(items);
		// The adapter gets its own ArrayList copied from cache in insertion order, so later cache
		// changes do not touch the list it holds.
		ArrayList<Item<Agent>> list = new ArrayList<Item<Agent>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Agent>(adapter) {
			@Override
			protected void onItemClick(Item<Agent> item, ActivityContext context) {
				// Passes the tapped row's agent to the controller's edit method.
				controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		// One dialog is reused across loads until hideProgress drops it.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected EntitySetAdapter<Agent> adapter;

	protected boolean loading;

	protected ProgressDialog progressDialog;

	protected AbsListView listView;

}
