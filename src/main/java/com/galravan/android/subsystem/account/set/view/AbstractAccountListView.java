/*
 * Shows accounts in a scrolling list that fetches further pages as the user reaches the bottom.
 * The constructor builds the adapter and list view and attaches the scroll and click listeners.
 * Scrolling to the last row calls next(), which shows a progress dialog and asks the controller's
 * navigator for another page. refresh() then merges the current items into an insertion-ordered
 * cache, so rows build up across pages, and hands a copy to the adapter. Clicking a row passes its
 * account to the controller's edit.
 */
package com.galravan.android.subsystem.account.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.account.set.AccountSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Account;

public abstract class AbstractAccountListView<C extends AccountSetController> extends AbstractAccountSetView<C> {

	/**
	 * Set while a page request is pending and cleared by refresh(), so repeated scroll callbacks
	 * at the bottom send only one request.
	 */
	protected boolean loading;

	protected EntitySetAdapter<Account> adapter;

	protected AbsListView listView;

	/**
	 * Keeps every item shown so far in arrival order; an item equal to one already cached is not
	 * added twice.
	 */
	protected Collection<Item<Account>> cache = new LinkedHashSet<Item<Account>>();

	public AbstractAccountListView(ActivityContext context) {
		super(context);
		// The list is built inside the constructor, so subclass overrides of createContentView run
		// before the subclass constructor body has run.
		init(createContentView());
	}

	protected EntitySetAdapter<Account> createAdapter() {
		return new EntitySetAdapter<Account>(context) {
			
			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<Account>> items,
					ActivityContext context) {
				return getItemView(position, convertView, parent, items, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView,
			Item<Account> item, ActivityContext context);

	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<Item<Account>> items, ActivityContext context) {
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
			// At the end of the data this only dismisses any dialog left open and requests
			// nothing.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				// The flag is raised before the request so scroll events arriving in the meantime
				// are ignored.
				loading = true;
				showProgress();
				controller.getNavigator().next();
			}
		}
	}

	@Override
	protected void refresh() {
		loading = false;
		hideProgress();
		// Adds the latest page to the cache, then gives the adapter a fresh list holding all
		// cached items.
		cache.addAll(items);
		ArrayList<Item<Account>> list = new ArrayList<Item<Account>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

    protected void setEvents() {
        listView.setOnScrollListener(new LoadListener());
        listView.setOnItemClickListener(new ItemClickListener<Account>(adapter) {

            @Override
            protected void onItemClick(Item<Account> item, ActivityContext context) {
                controller.edit(item.getEntity());
            }
        });
    }

	// Loads the next page once the list is scrolled to its end
	protected class LoadListener implements AbsListView.OnScrollListener {

		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// An empty list never triggers loading from scrolling. Example: first visible 5,
			// visible count 5, total 10 gives 10 >= 10, so next() runs.
			if (totalItemCount > 0) {
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					next();
				}
			}
		}

		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}
	}

	/**
	 * Shared by showProgress and hideProgress; hiding nulls it, so the next show builds a new
	 * dialog.
	 */
	protected ProgressDialog progressDialog;

	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}
}
