/*
 * Shows identities as an endlessly scrolling list. The constructor builds an adapter and a list
 * widget, then wires two listeners: a scroll listener asks the controller's navigator for the next
 * page once the last row is in view, and a click listener hands the tapped identity to the
 * controller for editing. Each refresh merges the current items into an insertion-ordered cache
 * and gives the adapter a list copy of it. The loading flag links the two halves: next sets it
 * before requesting a page, and refresh uses it to tell an appended page from a replaced item set,
 * clearing the cache in the latter case. A progress dialog stays up while a page is pending.
 */
package com.galravan.android.subsystem.identity.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.identity.set.IdentitySetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Identity;

public abstract class AbstractIdentityListView<C extends IdentitySetController> extends AbstractIdentitySetView<C> {

	protected class LoadListener implements AbsListView.OnScrollListener {

		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// The request fires when the visible window reaches the end: for first 10, visible 5
			// and total 15, 10 + 5 >= 15 requests a page. An empty list never triggers a request.
			if (totalItemCount > 0
					&& (firstVisibleItem + visibleItemCount) >= totalItemCount) {
				next();
			}
		}

		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

	/**
	 * A LinkedHashSet keeps rows in arrival order and drops items equal to ones already held, so
	 * an overlapping page adds no duplicate rows.
	 */
	protected Collection<Item<Identity>> cache = new LinkedHashSet<Item<Identity>>();

	protected AbsListView listView;
	protected EntitySetAdapter<Identity> adapter;
	protected boolean loading;
	protected ProgressDialog progressDialog;

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	public AbstractIdentityListView(ActivityContext context) {
		super(context);
		// createContentView is overridable and runs inside this constructor, so an override
		// executes before any subclass field initialisers have run.
		init(createContentView());
	}

	protected abstract android.view.View createItemView(android.view.View convertView,
			Item<Identity> item, ActivityContext context);

	protected EntitySetAdapter<Identity> createAdapter() {
		return new EntitySetAdapter<Identity>(context) {
			@Override
			protected android.view.View getView(int position, android.view.View convertView,
					ViewGroup parent, List<Item<Identity>> items,
					ActivityContext context) {
				return getItemView(position, convertView, parent, items,
						context);
			}
		};
	}

	protected android.view.View getItemView(int position, android.view.View convertView,
			ViewGroup parent, List<Item<Identity>> items,
			ActivityContext context) {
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
		if (loading) {
			return;
		}
		if (controller.getNavigator().isEnd()) {
			hideProgress();
		} else {
			loading = true;
			showProgress();
			controller.getNavigator().next();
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
		cache.addAll(items);
		List<Item<Identity>> list = new ArrayList<Item<Identity>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());

		listView.setOnItemClickListener(new ItemClickListener<Identity>(
				adapter) {
			@Override
			protected void onItemClick(Item<Identity> item,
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

}
