/*
 * Shows ad content entities in a list that asks the controller's navigator for another page
 * whenever the user scrolls to the bottom. next() sets the loading flag, shows a progress dialog
 * and requests the page. refresh() then merges the received items into an insertion-ordered cache,
 * clears the flag, hides the dialog and hands the adapter a new list. Subclasses supply each row
 * through createItemView.
 */
package com.galravan.android.subsystem.adcontent.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.adcontent.set.AdContentSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.AdContent;

public abstract class AbstractAdContentListView<C extends AdContentSetController> extends AbstractAdContentSetView<C> {
	
	protected EntitySetAdapter<AdContent> adapter;
	
	protected AbsListView listView;

	/**
	 * True from the moment next() requests a page until refresh() runs; while set, scroll events
	 * request nothing and refresh keeps the cache.
	 */
	protected boolean loading;
	
	protected ProgressDialog progressDialog;
	
	/**
	 * Everything shown so far, in arrival order; as a set it skips any item equal to one already
	 * held, so a repeated page adds no duplicate rows.
	 */
	protected Collection<Item<AdContent>> cache = new LinkedHashSet<Item<AdContent>>();
	
	public AbstractAdContentListView(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected class LoadListener implements OnScrollListener {
		
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		    // load the next page once the last item becomes visible
		    if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
		        // For example, with 20 rows, the first visible at 14 and 6 visible, 14 + 6 >= 20
		        // fires; an empty list never loads, and repeated events at the end are dropped by
		        // next() while loading.
		        next();
		    }
		}
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			
		}
		
	}
	
	/**
	 * At the navigator's end this only dismisses a dialog left open; otherwise the flag is set
	 * before the request so further scroll events queue nothing.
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
	
	protected EntitySetAdapter<AdContent> createAdapter() {
		return new EntitySetAdapter<AdContent>(context) {
			@Override
			protected View getView(int position, View convertView, ViewGroup parent,
					List<Item<AdContent>> items, ActivityContext context) {
				return getItemView(position, convertView, parent, items, context);
			}
		};
	}
	
	protected View getItemView(int position, View convertView, ViewGroup parent,
			List<Item<AdContent>> items, ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
	}
	
	protected abstract View createItemView(View convertView,
			Item<AdContent> item, ActivityContext context);
	
	protected View createContentView() {
		initListView();
		return listView;
	}
	
	/**
	 * The adapter must exist before the list receives it and before setEvents, whose click
	 * listener is built around that same adapter.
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

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		
		listView.setOnItemClickListener(new ItemClickListener<AdContent>(adapter) {
			@Override
			protected void onItemClick(Item<AdContent> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}

	@Override
	protected void refresh() {
		// A refresh that next() did not request is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		// Cleared here so that the next scroll to the end may request another page.
		loading = false;
		hideProgress();
		// items comes from the superclass and holds the latest page or reload; copying the cache
		// into a new ArrayList gives the adapter its own list.
		cache.addAll(items);
		ArrayList<Item<AdContent>> list = new ArrayList<Item<AdContent>>();
		list.addAll(cache);
		adapter.setItems(list);
	}
	
	protected void hideProgress() {
		if (null != progressDialog) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * A dialog from an earlier call is reused until hideProgress drops it.
	 */
	protected void showProgress() {
		if (null == progressDialog) {
			progressDialog = new ProgressDialog(context);
		}
		
		progressDialog.show();
	}
    
}
