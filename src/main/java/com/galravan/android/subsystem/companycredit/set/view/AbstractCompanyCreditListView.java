/*
 * Shows company credits in a scrolling list and loads further pages when the user reaches the
 * bottom. The constructor builds the list through createContentView and initListView, which create
 * the adapter and list view and attach the scroll and click listeners. When the last row comes
 * into view, next asks the controller's navigator for another page and sets loading. The following
 * refresh merges the inherited items into an insertion-ordered cache and passes a copy to the
 * adapter. Subclasses supply each row through createItemView.
 */
package com.galravan.android.subsystem.companycredit.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.companycredit.set.CompanyCreditSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.CompanyCredit;

public abstract class AbstractCompanyCreditListView<C extends CompanyCreditSetController> extends
                AbstractCompanyCreditSetView<C> {

	protected EntitySetAdapter<CompanyCredit> adapter;

	protected AbsListView listView;

	/**
	 * True from the moment next requests a page until refresh runs; it keeps repeated onScroll
	 * calls from sending more requests meanwhile, and tells refresh to append rather than replace.
	 */
	protected boolean loading;

	protected ProgressDialog progressDialog;
	/**
	 * A LinkedHashSet keeps rows in arrival order and skips an item that is already present by
	 * equals, so a page that overlaps earlier ones adds no duplicate rows.
	 */
	protected Collection<Item<CompanyCredit>> cache = new LinkedHashSet<Item<CompanyCredit>>();

	public AbstractCompanyCreditListView(ActivityContext context) {
		super(context);
		// This runs inside the constructor, before subclass constructors and field initializers,
		// so overrides of createContentView and the methods it calls must not rely on subclass
		// fields.
		init(createContentView());
	}

	protected EntitySetAdapter<CompanyCredit> createAdapter() {
		return new EntitySetAdapter<CompanyCredit>(context) {
			@Override
			protected android.view.View getView(int position, android.view.View convertView,
							ViewGroup parent,
							List<Item<CompanyCredit>> items,
							ActivityContext context) {
				return AbstractCompanyCreditListView.this.getItemView(position,
								convertView, parent, items, context);
			}

		};
	}

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	protected abstract android.view.View createItemView(android.view.View convertView,
					Item<CompanyCredit> item, ActivityContext context);

	protected android.view.View getItemView(int position, android.view.View convertView,
					ViewGroup parent, List<Item<CompanyCredit>> items,
					ActivityContext context) {
		Item<CompanyCredit> item = items.get(position);
		android.view.View view = createItemView(convertView, item, context);
		return view;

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
			// At the end of the data no request is made; only an open progress dialog is closed.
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
		// A refresh that no page request started (a reload or a removal) replaces the cached items.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		cache.addAll(items);
		// A fresh list is built so the adapter gets indexed access, which getItemView needs for
		// items.get(position).
		List<Item<CompanyCredit>> list = new ArrayList<Item<CompanyCredit>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<CompanyCredit>(adapter) {
			@Override
			protected void onItemClick(Item<CompanyCredit> item,
							ActivityContext context) {
				controller.edit(item.getEntity());
				
				
			}});
	}

	protected void showProgress() {
		if (progressDialog == null) {
			// The dialog is created once and reused until hideProgress dismisses it and clears the
			// field.
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	// Requests the next page once the last item becomes visible.
	protected class LoadListener implements AbsListView.OnScrollListener {
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
			// The zero check keeps an empty list from triggering, since 0 + 0 >= 0; with first 15,
			// visible 5 and total 20, 15 + 5 >= 20 calls next.
			if ((totalItemCount > 0)
							&& (firstVisibleItem + visibleItemCount >= totalItemCount)) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

}
