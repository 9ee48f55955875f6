/*
 * Shows resource permissions in a list that grows by pages as the user scrolls. The constructor
 * builds the adapter and list and wires the scroll and click listeners. Scrolling to the last row
 * calls next, which sets loading, shows a progress dialog and asks the controller's navigator for
 * another page. refresh then merges the inherited items into cache and gives the adapter a copy.
 * Tapping a row passes its entity to the controller's edit.
 */
package com.galravan.android.subsystem.resourcepermission.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.resourcepermission.set.ResourcePermissionSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ResourcePermission;

/**
 * Grows as the user scrolls: reaching the last row asks the navigator for the next page, and each
 * requested page is added to everything shown before.
 */
public abstract class AbstractResourcePermissionListView<C extends ResourcePermissionSetController> extends
		AbstractResourcePermissionSetView<C> {

	/**
	 * createContentView and the overridable methods it calls run here, during construction, so a
	 * subclass override runs before that subclass's own fields are set.
	 */
	public AbstractResourcePermissionListView(ActivityContext context) {
		super(context);

		init(createContentView());
	}
	
	protected EntitySetAdapter<ResourcePermission> adapter;
	
	protected AbsListView listView;
	
	/**
	 * The insertion-ordered set keeps rows in the order pages arrived, and an item already present
	 * (by its equals) is not added twice.
	 */
	protected Collection<Item<ResourcePermission>> cache = new LinkedHashSet<Item<ResourcePermission>>();
	
	/**
	 * This is true from the page request in next until the following refresh; while it is set,
	 * further scroll events request nothing.
	 */
	protected boolean loading;
	
	protected ProgressDialog progressDialog;

	protected EntitySetAdapter<ResourcePermission> createAdapter() {
		return new EntitySetAdapter<ResourcePermission>(context) {
			@Override
			protected android.view.View getView(int position,
					android.view.View convertView, ViewGroup parent,
					List<Item<ResourcePermission>> items, ActivityContext context) {
				return getItemView(position, convertView, parent, items, context);
			}

		};
	}

	protected android.view.View createContentView() {
		initListView();
		
		return listView;
	}
	
	protected abstract android.view.View createItemView(android.view.View convertView, Item<ResourcePermission> item, ActivityContext context);

	protected android.view.View getItemView(int position,
			android.view.View convertView, ViewGroup parent,
			List<Item<ResourcePermission>> items, ActivityContext context) {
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
	
	/**
	 * Does nothing while a page is outstanding; at the navigator's end it only closes any open
	 * dialog, so scrolling past the last page never requests again.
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
	
	@Override
	protected void refresh() {
		// A refresh that no page request started is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		// Cleared before merging so that the next scroll to the bottom may request another page.
		loading = false;
		
		hideProgress();
		
		cache.addAll(items);
			
		List<Item<ResourcePermission>> list = new ArrayList<Item<ResourcePermission>>();
		
		list.addAll(cache);
		
		adapter.setItems(list);
	}
	
	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		
		listView.setOnItemClickListener(new ItemClickListener<ResourcePermission>(adapter) {
			
			@Override
			protected void onItemClick(Item<ResourcePermission> item,
					ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}

	/**
	 * One dialog is created lazily and reused; hideProgress drops it, so the next call builds a
	 * new one.
	 */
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
			// An empty list never triggers a page request from scrolling.
			if (totalItemCount > 0) {
				// Example: rows 10 to 14 are visible out of 15, so 10 + 5 >= 15 and next is
				// called; repeated callbacks at the bottom are absorbed by the loading flag.
				boolean end = firstVisibleItem + visibleItemCount >= totalItemCount;
				
				if (end) {
					next();
				}
			}
		}
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}
	}

}
