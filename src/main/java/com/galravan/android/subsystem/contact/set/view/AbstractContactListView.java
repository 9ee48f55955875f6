/*
 * Base for contact list screens that page through contacts as the user scrolls. A scroll listener
 * calls next, which asks the controller's navigator for more data and shows a progress dialog;
 * refresh then merges the new items into an ordered cache and gives the adapter the full list.
 * Subclasses supply createItemView to draw each row, and a row tap passes its contact to the
 * controller's edit.
 */
package com.galravan.android.subsystem.contact.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.contact.set.ContactSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Contact;

public abstract class AbstractContactListView<C extends ContactSetController>
		extends AbstractContactSetView<C> {

	protected EntitySetAdapter<Contact> adapter;

	protected AbsListView listView;

	protected ProgressDialog progressDialog;

	protected boolean loading;

	/**
	 * A LinkedHashSet keeps the order of arrival and drops items already present, so refresh can
	 * add every page without repeats.
	 */
	protected Collection<Item<Contact>> cache = new LinkedHashSet<Item<Contact>>();

	public AbstractContactListView(ActivityContext context) {
		super(context);
		// Runs from the super chain, so overrides of createContentView or newListView see subclass
		// fields not yet initialized.
		init(createContentView());
	}

	protected EntitySetAdapter<Contact> createAdapter() {
		return new EntitySetAdapter<Contact>(context) {
			@Override
			protected android.view.View getView(int position, android.view.View convertView,
					ViewGroup parent, List<Item<Contact>> list,
					ActivityContext context) {
				return AbstractContactListView.this.getItemView(position, convertView, parent, list, context);
			}

		};
	}

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	protected abstract android.view.View createItemView(android.view.View convertView,
			Item<Contact> item, ActivityContext context);

	protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent,
			List<Item<Contact>> list, ActivityContext context) {
		return createItemView(convertView, list.get(position), context);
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
		// The loading flag lets only one request run at a time; refresh clears it when data
		// arrives.
		if (!loading) {
			if (this.controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				this.loading = true;
				showProgress();
				this.controller.getNavigator().next();
			}
		}
	}

	@Override
	protected void refresh() {

		loading = false;

		hideProgress();

		// Items from the base view are appended to the cache, and the adapter gets a fresh copy of
		// everything loaded so far.
		cache.addAll(items);
		ArrayList<Item<Contact>> list = new ArrayList<Item<Contact>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		this.listView.setOnScrollListener(new LoadListener());
		this.listView.setOnItemClickListener(new ItemClickListener<Contact>(
				adapter) {

			@Override
			protected void onItemClick(Item<Contact> item, ActivityContext context) {
				AbstractContactListView.this.controller.edit(item.getEntity());
			}

		});
	}

	protected void showProgress() {
		if (progressDialog == null) {
			// The dialog is reused until hideProgress clears it, after which a new one is made.
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Fires when the last row is visible: with 10 as the first visible row, 5 visible rows
			// and 15 in all, 10 + 5 >= 15 calls next. An empty list never triggers loading.
			if (totalItemCount > 0
					&& firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

}
