/*
 * Shows commission rules in a scrolling list that asks for the next page as the user nears its
 * end. The constructor builds the adapter and list view and attaches the scroll and click
 * listeners. The scroll listener calls next(), which sets the loading flag and asks the
 * controller's navigator for more. refresh() then appends the inherited items to the cache and
 * hands the adapter a fresh list. Tapping a row passes its entity to the controller's edit.
 */
package com.galravan.android.subsystem.commissionrule.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.commissionrule.set.CommissionRuleSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.CommissionRule;

public abstract class AbstractCommissionRuleListView<C extends CommissionRuleSetController> extends AbstractCommissionRuleSetView<C> {

	/**
	 * True from the time next() requests a page until the following refresh(); it stops repeated
	 * onScroll calls from sending more requests and tells refresh() to keep the cache.
	 */
	protected boolean loading;
	protected ProgressDialog progressDialog;
	protected EntitySetAdapter<CommissionRule> adapter;

	protected AbsListView listView;
	/**
	 * LinkedHashSet keeps first-seen order and drops items equal to ones already held, so an
	 * overlapping page adds no duplicate rows.
	 */
	protected Collection<Item<CommissionRule>> cache = new LinkedHashSet<Item<CommissionRule>>();

	public AbstractCommissionRuleListView(ActivityContext context) {
		super(context);
		// Runs during construction, so an override of createContentView or newListView runs before
		// a subclass's own field initializers.
		init(createContentView());
	}

	protected EntitySetAdapter<CommissionRule> createAdapter() {
		return new EntitySetAdapter<CommissionRule>(context) {
			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<CommissionRule>> items, ActivityContext context) {
				// Delegates to the outer view so subclasses supply rows through createItemView.
				return AbstractCommissionRuleListView.this.getItemView(position, convertView, parent, items, context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<CommissionRule> item, ActivityContext context);

	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<CommissionRule>> items, ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Clearing the field makes the next showProgress create a new dialog.
			progressDialog = null;
		}
	}

	protected void initListView() {
		// The adapter must exist before setAdapter and setEvents, because the click listener is
		// built from it.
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
			// At the end of the data no request is sent and loading stays false, but any open
			// dialog is closed.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				// Set before the request so scroll events that arrive meanwhile are ignored.
				loading = true;
				showProgress();
				controller.getNavigator().next();
			}
		}
	}

	@Override
	protected void refresh() {

		// A refresh that next() did not request is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();

		// Example: 20 rows are shown, a scroll to the bottom sets loading, and a refresh with 20
		// new items leaves 40 in the cache and the adapter. A refresh while loading is false keeps
		// only the new items.
		cache.addAll(items);
		// The adapter gets an indexed list because getItemView reads rows with
		// items.get(position).
		ArrayList<Item<CommissionRule>> list = new ArrayList<Item<CommissionRule>>();
		list.addAll(cache);
		adapter.setItems(list);

	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<CommissionRule>(adapter) {
			@Override
			protected void onItemClick(Item<CommissionRule> item, ActivityContext context) {
				AbstractCommissionRuleListView.this.controller.edit(item.getEntity());
			}
		});
	}

	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			// Example: 10 visible rows from position 30 of 40 gives 40 >= 40, so next() runs. With
			// zero rows a scroll never triggers a load.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

}
