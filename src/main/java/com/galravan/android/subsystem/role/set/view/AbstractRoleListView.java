/*
 * Shows roles as a scrolling list that asks for the next page when the user reaches the bottom.
 * The constructor builds the adapter and list and wires the scroll and click listeners.
 * LoadListener calls next(), which sets loading and asks the controller's navigator for another
 * page. The refresh() that follows merges the delivered items into cache and hands the whole cache
 * to the adapter. Subclasses build each row through createItemView.
 */
package com.galravan.android.subsystem.role.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.role.set.RoleSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Role;

public abstract class AbstractRoleListView<C extends RoleSetController> extends AbstractRoleSetView<C> {

	/**
	 * createContentView runs inside the constructor, so overrides of createAdapter, newListView or
	 * setEvents run before a subclass's own fields are initialised.
	 */
	public AbstractRoleListView(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected EntitySetAdapter<Role> adapter;

	protected ProgressDialog progressDialog;

	/**
	 * Keeps arrival order and drops items equal to ones already held; requested pages accumulate,
	 * and any other refresh clears it.
	 */
	protected Collection<Item<Role>> cache = new LinkedHashSet<Item<Role>>();
	
	protected AbsListView listView;

	protected boolean loading;

	protected EntitySetAdapter<Role> createAdapter() {
		return new EntitySetAdapter<Role>(context) {
			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<Role>> items,
					ActivityContext context) {
				return AbstractRoleListView.this.getItemView(position, convertView, parent, items, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<Role> i, ActivityContext ctx);

	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<Role>> items,
			ActivityContext context) {
		Item<Role> i = items.get(position);
		return createItemView(convertView, i, context);
	}

	/**
	 * Nulling the field lets showProgress tell that no dialog is open, so it builds a new one next
	 * time.
	 */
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
	 * The loading guard matters because onScroll fires many times while the bottom stays visible.
	 * Without it, each of those calls would request another page before the pending one arrives.
	 */
	protected void next() {

		if (!loading) {

			// Once the navigator reports the end, the only work left is closing any dialog still
			// open.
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

		// Cleared here so the next scroll to the bottom can request another page.
		loading = false;

		hideProgress();

		// This `items` is the inherited field holding what was just delivered, because the local
		// of the same name is only declared below.
		cache.addAll(items);

		// The adapter gets a new list in cache order, not the cache itself.
		List<Item<Role>> items = new ArrayList<Item<Role>>();

		items.addAll(cache);

		adapter.setItems(items);

	}

	protected void setEvents() {

		listView.setOnScrollListener(new LoadListener());

		listView.setOnItemClickListener(new ItemClickListener<Role>(adapter) {
			@Override
			protected void onItemClick(Item<Role> item, ActivityContext context) {
				// Tapping a row hands its Role to the controller for editing.
				controller.edit(item.getEntity());
			}
		});
	}

	/**
	 * An existing dialog is reused, so several calls before hideProgress open only one.
	 */
	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// The first check keeps an empty list from loading. With firstVisibleItem 10,
			// visibleItemCount 5 and totalItemCount 15, 10 + 5 >= 15 holds, so next() runs.
			if (totalItemCount > 0)
				if (firstVisibleItem + visibleItemCount >= totalItemCount)
					next();
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

	}

}
