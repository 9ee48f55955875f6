/*
 * Turns a WebMessageSetController's paged results into a scrolling list that loads more as it is
 * scrolled. Reaching the last row calls next, which sets loading and asks the controller's
 * navigator for another page. When results arrive, refresh appends them to an ordered cache, or
 * starts the cache over if no page request was pending, and hands a copy to the adapter. Row views
 * come from the subclass through createItemView, and a tap passes the row's entity to
 * controller.edit.
 */
package com.galravan.android.subsystem.webmessage.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.WebMessage;

public abstract class AbstractWebMessageListView<C extends WebMessageSetController>
		extends AbstractWebMessageSetView<C> {

	protected AbsListView listView;

	/**
	 * Insertion-ordered set: pages keep their order, and an item delivered twice, by equals and
	 * hashCode, shows only once.
	 */
	protected Collection<Item<WebMessage>> cache = new LinkedHashSet<Item<WebMessage>>();

	/**
	 * 正在加载中
	 */
	protected boolean loading;

	protected ProgressDialog progressDialog;

	protected EntitySetAdapter<WebMessage> adapter;

	public AbstractWebMessageListView(ActivityContext context) {

		super(context);

		// createContentView and everything it calls are overridable and run here, before any
		// subclass constructor body, so overrides must not rely on fields a subclass assigns in
		// its constructor.
		init(createContentView());
	}

	protected EntitySetAdapter<WebMessage> createAdapter() {
		return new EntitySetAdapter<WebMessage>(context) {

			@Override
			protected View getView(int index, View view, ViewGroup parent,
					List<Item<WebMessage>> items, ActivityContext context) {

				return getItemView(index, view, parent, items, context);
			}

		};
	}

	protected abstract View createItemView(View view, Item<WebMessage> item,
			ActivityContext context);

	protected View createContentView() {

		initListView();

		return listView;
	}

	protected View getItemView(int index, View view, ViewGroup parent,
			List<Item<WebMessage>> items, ActivityContext context) {

		return createItemView(view, items.get(index), context);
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

		// onScroll fires many times while the last row is visible; the loading flag lets only one
		// page request run until refresh clears it.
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
		// A refresh that no page request started is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}

		loading = false;

		hideProgress();

		// Example: a first page of 20 items, then a scroll-triggered page of 20 where 2 are
		// already cached, leaves 38 rows, because the pending request kept the cache from being
		// cleared.
		cache.addAll(items);

		ArrayList<Item<WebMessage>> list = new ArrayList<Item<WebMessage>>();
		list.addAll(cache);

		adapter.setItems(list);

	}

	protected void setEvents() {

		listView.setOnScrollListener(new LoadListener());

		listView.setOnItemClickListener(new ItemClickListener<WebMessage>(
				adapter) {

			@Override
			protected void onItemClick(Item<WebMessage> item,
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

	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		@Override
		public void onScroll(AbsListView view, int first, int visible, int total) {

			if (total > 0) {

				// For example first 15, visible 5, total 20 reaches the end and loads; total 0 is
				// skipped because 0 + 0 >= 0 would otherwise request a page for an empty list.
				if (first + visible >= total) {

					next();
				}
			}
		}

	}

}
