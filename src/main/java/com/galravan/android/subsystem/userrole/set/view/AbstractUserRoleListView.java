/*
 * Shows user roles as a scrolling list and loads further pages when the user scrolls to the
 * bottom. The constructor builds the adapter and list view, attaches the scroll and click
 * listeners, then passes the list to init. Reaching the end of the list calls next, which sets the
 * loading flag, shows a progress dialog and asks the controller's navigator for the next page.
 * When refresh runs, it clears that flag, merges the current items into an insertion-ordered cache
 * and gives the adapter a copy. Tapping a row passes its entity to the controller's edit method.
 */
package com.galravan.android.subsystem.userrole.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.userrole.set.UserRoleSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.UserRole;

/**
 * 
 * Каждая сущность отображается однострочно,
 * по тапу по ней открывается форма редактирования. 
 * 
 */
public abstract class AbstractUserRoleListView<C extends UserRoleSetController> extends AbstractUserRoleSetView<C> {

	/**
	 * Created in initListView; refresh replaces its contents with a new list each time it runs.
	 */
	protected EntitySetAdapter<UserRole> adapter;

	protected AbsListView listView;
	
	/**
	 * True from the moment next requests a page until refresh runs, so repeated scroll events do
	 * not request the same page twice; refresh also reads it to decide whether to keep the cache.
	 */
	protected boolean loading;
	
    protected ProgressDialog progressDialog;
	
	/**
	 * Insertion-ordered set: rows already shown keep their position, and an item that arrives
	 * twice, equal by Item's equals, is shown once.
	 */
	protected Collection<Item<UserRole>> cache = new LinkedHashSet<Item<UserRole>>();
	
	public AbstractUserRoleListView(ActivityContext context) {
		super(context);
		// createContentView runs inside this constructor, so a subclass override runs before that
		// subclass's own fields are assigned.
		View view = createContentView();
		init(view);
	}

	protected EntitySetAdapter<UserRole> createAdapter() {
		return new EntitySetAdapter<UserRole>(context) {
			
			@Override
			protected View getView(int index, View convertView,
					ViewGroup parent, List<Item<UserRole>> items,
					ActivityContext context) {
				// Forwards to the outer view so subclasses change row building by overriding
				// getItemView or createItemView.
				convertView = AbstractUserRoleListView.this.getItemView(index, convertView, parent, items, context);
				return convertView;
			}
		};
	}
	
	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<UserRole> item, ActivityContext context);
	
	protected View getItemView(int index, View convertView,
			ViewGroup parent, List<Item<UserRole>> items,
			ActivityContext context) {
		// convertView is passed through unchanged; whether it is reused is up to createItemView.
		convertView = createItemView(convertView, items.get(index), context);
		return convertView;
	}

	/**
	 * Does nothing when no dialog is open; clearing the field makes the next showProgress create a
	 * new dialog.
	 */
	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected void initListView() {
		// The adapter must exist before the list view receives it and before setEvents, which
		// builds the click listener from it.
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);
		setEvents();
	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected void next() {
		// While a page is in flight, further calls do nothing; at the navigator's end the call
		// only closes any open dialog and requests nothing.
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
	
	protected void refresh() {
		// A refresh that no page request started is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		// Example: the cache holds A, B and a page-driven refresh brings B, C, so the adapter gets
		// A, B, C; if loading had been false, A is dropped and only B, C are shown.
		cache.addAll(items);
		// The adapter takes a List and the cache is a set, so its contents are copied into a new
		// list.
		ArrayList<Item<UserRole>> list = new ArrayList<Item<UserRole>>();
		list.addAll(cache);
		adapter.setItems(list);
	}
	
	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<UserRole>(adapter) {
			@Override
			protected void onItemClick(Item<UserRole> item,
					ActivityContext context) {
	        	controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		// Reuses the open dialog, so repeated calls never stack dialogs.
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
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// With 20 items, 15 as the first visible and 5 visible, 15 + 5 reaches 20 and next
			// runs; the count check stops an empty list from triggering a load, so the first page
			// has to arrive through refresh.
			if (totalItemCount > 0
					&& firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}
    	
    }
    
}
