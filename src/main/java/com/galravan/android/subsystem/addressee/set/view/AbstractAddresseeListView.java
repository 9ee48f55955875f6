/*
 * Builds a scrolling list of addressee items that loads data page by page. The constructor creates
 * the content view, which builds the adapter and list and attaches the scroll and click listeners.
 * Reaching the last row calls next(), which asks the controller's navigator for another page.
 * refresh() then merges the delivered items into the cache and gives the adapter a copy.
 * Subclasses supply each row's view through createItemView.
 */
package com.galravan.android.subsystem.addressee.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.addressee.set.AddresseeSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Addressee;

public abstract class AbstractAddresseeListView<C extends AddresseeSetController> extends
		AbstractAddresseeSetView<C> {

	protected ProgressDialog progressDialog;

	protected EntitySetAdapter<Addressee> adapter;

	protected AbsListView listView;

	/**
	 * True from the moment next() requests a page until refresh() receives it; it stops repeated
	 * scroll events from requesting the same page twice and tells refresh whether to keep the
	 * cache.
	 */
	protected boolean loading;

	/**
	 * A LinkedHashSet keeps arrival order and drops items equal to ones already cached, so a page
	 * delivered twice adds no duplicate rows.
	 */
	protected Collection<Item<Addressee>> cache = new LinkedHashSet<Item<Addressee>>();

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	public AbstractAddresseeListView(ActivityContext context) {
		super(context);
		// Runs during construction, before any subclass field initializers, so an overriding
		// createContentView may only use state it sets itself.
		init(createContentView());
	}

	protected EntitySetAdapter<Addressee> createAdapter() {
		return new EntitySetAdapter<Addressee>(context) {
			protected android.view.View getView(int position, android.view.View convertView,
					ViewGroup parent, List<Item<Addressee>> items,
					ActivityContext context) {
				return getItemView(position, convertView, parent, items,
						context);
			}

		};
	}

	protected abstract android.view.View createItemView(android.view.View convertView,
			Item<Addressee> item, ActivityContext context);

	protected void hideProgress() {
		if (progressDialog != null) {
			// Nulling the field makes the next showProgress build a fresh dialog.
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
			// At the end of the data only the dialog is closed, and loading stays false.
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
		// Merges the newly delivered items into the cache and gives the adapter a fresh copy, so
		// the list shows all loaded pages in arrival order.
		// A refresh that next() did not request is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		cache.addAll(items);
		ArrayList<Item<Addressee>> temp = new ArrayList<Item<Addressee>>();
		temp.addAll(cache);
		adapter.setItems(temp);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());

		listView.setOnItemClickListener(new ItemClickListener<Addressee>(
				adapter) {
			@Override
			protected void onItemClick(Item<Addressee> item,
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

	protected android.view.View getItemView(int position, android.view.View convertView,
			ViewGroup parent, List<Item<Addressee>> items,
			ActivityContext context) {

		Item<Addressee> item = items.get(position);

		return createItemView(convertView, item, context);
	}

	protected class LoadListener implements AbsListView.OnScrollListener {
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			if (totalItemCount > 0) {
				// Example: rows 40 to 49 visible out of 50 gives 40 + 10 >= 50, so the next page
				// is requested; while it is pending, the loading flag absorbs the repeated calls.
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					next();
				}
			}
		}

		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}
	}

}
