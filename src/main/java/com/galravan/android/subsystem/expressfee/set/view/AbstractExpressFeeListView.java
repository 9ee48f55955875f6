/*
 * Shows ExpressFee items in a ListView and asks the controller's navigator for the next page when
 * the list is scrolled to its end. The constructor builds the adapter and list and wires the
 * listeners; a click calls controller.edit. The loading flag links next and refresh: next sets it
 * before it asks for a page, and refresh uses it to choose between appending to the cache and
 * replacing it. A progress dialog stays up while a page is pending.
 */
package com.galravan.android.subsystem.expressfee.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.expressfee.set.ExpressFeeSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ExpressFee;

/**
 * List view of ExpressFee items that loads further pages while scrolling.
 * Extends:
 * {@link AbstractExpressFeeSetView}
 * 
 * @see AbstractExpressFeeSetView
 */
public abstract class AbstractExpressFeeListView<C extends ExpressFeeSetController> extends AbstractExpressFeeSetView<C> {

	protected EntitySetAdapter<ExpressFee> adapter;
	protected AbsListView listView;
	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * LinkedHashSet keeps arrival order and drops items already present by Item equality. Pages
	 * accumulate across page loads, and a reload clears it.
	 */
	protected Collection<Item<ExpressFee>> cache = new LinkedHashSet<Item<ExpressFee>>();

	public AbstractExpressFeeListView(ActivityContext context) {
		super(context);
		// Called from the constructor, so subclass overrides of createContentView and
		// createAdapter run before any subclass fields are initialized.
		init(createContentView());
	}

	protected EntitySetAdapter<ExpressFee> createAdapter() {
		return new EntitySetAdapter<ExpressFee>(context) {

			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<ExpressFee>> items, ActivityContext context) {
				return AbstractExpressFeeListView.this.getItemView(position, convertView, parent, items, context);
			}

		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<ExpressFee> item, ActivityContext context);

	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<ExpressFee>> items, ActivityContext context) {
		Item<ExpressFee> item = items.get(position);
		return createItemView(convertView, item, context);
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

		// onScroll fires again and again at the bottom, and this flag keeps it to one request;
		// only refresh clears it.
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
		// A refresh that no page request started means the item set was replaced.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		// Example: the cache holds A and B, next sets loading, and the items arriving are B and C;
		// the cache is kept, and addAll yields A, B, C because B is already present.
		cache.addAll(items);
		final ArrayList<Item<ExpressFee>> list = new ArrayList<Item<ExpressFee>>();
		// A fresh ArrayList is built because the adapter takes a List while the cache is a set.
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<ExpressFee>(adapter) {
			@Override
			protected void onItemClick(com.galravan.common.client.core.Item<ExpressFee> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		// Repeated calls reuse one dialog; hideProgress nulls it, so the next call makes a new
		// one.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			if (totalItemCount > 0) {

				// Example: with 20 items, first visible 12 and 8 visible, 12 + 8 = 20 reaches the
				// total, so next is called; an empty list never triggers it.
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					next();
				}
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}
	}
}
