/*
 * Base list screen for ActivityOrderItem sets that loads pages as the user scrolls. When the last
 * row comes into view, the scroll listener calls next(), which asks the controller's navigator for
 * another page and shows a progress dialog. When data arrives, refresh() adds the new items to the
 * ordered cache and hands the adapter a copy of it. The loading flag ties these steps together, so
 * only one page request is outstanding at a time. Subclasses supply the row views, and a tap on a
 * row sends its entity to the controller for editing.
 */
package com.galravan.android.subsystem.activityorderitem.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.activityorderitem.set.ActivityOrderItemNavigator;
import com.galravan.android.subsystem.activityorderitem.set.ActivityOrderItemSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ActivityOrderItem;

public abstract class AbstractActivityOrderItemListView<C extends ActivityOrderItemSetController> extends AbstractActivityOrderItemSetView<C> {
	
	public AbstractActivityOrderItemListView(ActivityContext context) {
		super(context);
		// createContentView runs from inside the constructor, so an override in a subclass sees
		// that subclass's fields still at their default values.
		init(createContentView());
	}
	
	protected AbsListView listView;

	protected ProgressDialog progressDialog;
	
	/**
	 * A LinkedHashSet keeps rows in arrival order and does not add an item equal to one it already
	 * holds, so a page that is delivered twice does not duplicate rows.
	 */
	protected Collection<Item<ActivityOrderItem>> cache = new LinkedHashSet<Item<ActivityOrderItem>>();
	
	/**
	 * Set by next() when a page is requested and cleared by refresh(), so scroll events that come
	 * in between do not start a second request.
	 */
	protected boolean loading;
	
	protected EntitySetAdapter<ActivityOrderItem> adapter;
	
	protected EntitySetAdapter<ActivityOrderItem> createAdapter() {
		return new EntitySetAdapter<ActivityOrderItem>(context) {
			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<ActivityOrderItem>> items, ActivityContext context) {
				return AbstractActivityOrderItemListView.this.getItemView(position, convertView, parent, items, context);
			}
		};
	}
	
	protected View createContentView() {
		
		initListView();
		
		return listView;
	}
	
	protected AbsListView newListView() {
		return new ListView(getContext());
	}
	
	/**
	 * The adapter must exist before setAdapter, and setEvents needs both the list and the adapter,
	 * so these steps must run in this order.
	 */
	protected void initListView() {
		
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);
		setEvents();
	}
	
	protected View getItemView(int position, View itemView, ViewGroup parent, List<Item<ActivityOrderItem>> items, ActivityContext context) {
		return createItemView(itemView, items.get(position), context);
	}
	
	protected abstract View createItemView(View ItemView, Item<ActivityOrderItem> item, ActivityContext context);
	
	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}
	
	/**
	 * The dialog reference is dropped after it is dismissed, so the next showProgress builds a new
	 * dialog instead of reusing this one.
	 */
	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	protected void refresh() {

		loading = false;
		
		hideProgress();
		
		// The cache only grows here, so each new page is added after the earlier ones rather than
		// replacing them.
		cache.addAll(items);
		
		// The adapter gets a fresh list copied from the cache rather than the cache itself.
		List<Item<ActivityOrderItem>> list = new ArrayList<Item<ActivityOrderItem>>();
		
		list.addAll(cache);
		
		adapter.setItems(list);
		
	}
	
	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<ActivityOrderItem>(adapter) {
			@Override
			protected void onItemClick(Item<ActivityOrderItem> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}
	
	protected void next() {
		// Without this guard, onScroll fires many times while the bottom row stays visible, and
		// each call would request the same page again.
		if (!loading) {
			
			ActivityOrderItemNavigator navigator = controller.getNavigator();
			
			boolean end = navigator.isEnd();
			
			// At the end of the data no request is made and loading stays false, so later scrolls
			// just reach this branch again.
			if (end) {
				hideProgress();
				
			} else {
				
				loading = true;
				
				showProgress();
				
				navigator.next();
			}
		}
	}

	protected class LoadListener implements OnScrollListener {
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
		
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Example: with 20 rows, 8 of them visible and the first visible at index 12, 12 + 8
			// >= 20, so the next page is requested. An empty list never triggers a load from here.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}
		
	}
}
