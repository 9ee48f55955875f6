/*
 * Shows ProductRecorder items as a scrolling list that loads more pages as the user reaches the
 * bottom. The constructor builds the adapter and list view and wires the scroll and click
 * listeners. When scrolling reaches the last row, next() asks the controller's navigator for
 * another page and sets a loading flag. refresh() then adds the new items to an ordered cache and
 * gives the whole cache to the adapter. Clicking a row hands its entity to the controller for
 * editing.
 */
package com.galravan.android.subsystem.productrecorder.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.productrecorder.set.ProductRecorderSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ProductRecorder;

public abstract class AbstractProductRecorderListView<C extends ProductRecorderSetController> extends
		AbstractProductRecorderSetView<C> {

	public AbstractProductRecorderListView(ActivityContext context) {
		super(context);
		// This runs after super(context) and after this class's field initializers, so cache
		// already exists. A subclass that overrides createContentView runs before its own field
		// initializers.
		View contentView = createContentView();
		init(contentView);
		
	}
	
	protected EntitySetAdapter<ProductRecorder> adapter;

	protected EntitySetAdapter<ProductRecorder> createAdapter() {
		// The anonymous adapter hands row building to getItemView, so subclasses choose row views
		// through createItemView and never replace the adapter.
		return new EntitySetAdapter<ProductRecorder>(context) {
			@Override
			protected View getView(int position, View convert, ViewGroup parent,
					List<Item<ProductRecorder>> list, ActivityContext context) {
				return AbstractProductRecorderListView.this.getItemView(position, convert, parent, list, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convert,
			Item<ProductRecorder> item, ActivityContext context);

	protected View getItemView(int position, View convert, ViewGroup parent,
			List<Item<ProductRecorder>> list,
			ActivityContext context) {
		return createItemView(convert, list.get(position), context);
	}

	protected AbsListView listView;

	protected void initListView() {
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);

		setEvents();
	}

	protected ProgressDialog progressDialog;

	protected boolean loading;

	protected void showProgress() {
		// The dialog is made lazily. hideProgress discards it, so the next showProgress makes a
		// new one.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected void next() {
		// onScroll keeps firing while the bottom is in view. The loading flag blocks further page
		// requests until refresh clears it.
		if (!loading) {
			// When no pages remain, only the dialog is hidden and no request is made.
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
	 * A LinkedHashSet keeps items in arrival order and drops any item equal to one already cached,
	 * so a page that overlaps the previous one adds no duplicate rows.
	 */
	protected Collection<Item<ProductRecorder>> cache = new LinkedHashSet<Item<ProductRecorder>>();

	@Override
	protected void refresh() {
		// A refresh that no page request started is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		cache.addAll(items);
		// The adapter takes a List, so the set is copied into a new ArrayList each time.
		ArrayList<Item<ProductRecorder>> list = new ArrayList<Item<ProductRecorder>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());

		// Item clicks are routed through ItemClickListener with this adapter, which hands over the
		// clicked Item. Only its entity reaches controller.edit.
		listView.setOnItemClickListener(new ItemClickListener<ProductRecorder>(adapter) {
			
			@Override
			protected void onItemClick(Item<ProductRecorder> item, ActivityContext context) {
				AbstractProductRecorderListView.this.controller.edit(item.getEntity());
			}

		});
	}

	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// The totalItemCount check keeps an empty list from asking for pages. For example,
			// with first visible 5, 5 visible and 10 total, 5 + 5 >= 10 triggers next().
			if (totalItemCount > 0
					&& firstVisibleItem + visibleItemCount >= totalItemCount) {
				AbstractProductRecorderListView.this.next();
			}

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

	}

	/**
	 * Subclasses can override this to supply a different AbsListView. setAdapter and the listeners
	 * are applied to whatever it returns.
	 */
	protected AbsListView newListView() {
		return new ListView(getContext());
	}

}
