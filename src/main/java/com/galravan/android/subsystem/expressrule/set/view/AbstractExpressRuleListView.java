/*
 * Shows ExpressRule items in a scrolling list that asks for more pages as the user reaches its
 * end. The constructor builds the adapter and the list view and registers the scroll and click
 * listeners. Reaching the end calls next, which sets loading and asks the controller's navigator
 * for the next page. refresh then merges the inherited items into the cache and gives the adapter
 * a copy. The loading flag links a page request to the following refresh: while it is set the new
 * items are appended, otherwise the cache starts over.
 */
package com.galravan.android.subsystem.expressrule.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.expressrule.set.ExpressRuleSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ExpressRule;

/**
 * Визуальное отображение списка элементов типа web.application.entity.ExpressRule.
 * 
 * 
 */
public abstract class AbstractExpressRuleListView<C extends ExpressRuleSetController> extends AbstractExpressRuleSetView<C> {

	/**
	 * Made by createAdapter in initListView; builds each row through getItemView.
	 */
	protected EntitySetAdapter<ExpressRule> adapter;

	protected AbsListView listView;

	/**
	 * Created on the first showProgress and dropped by hideProgress, so a new dialog is made after
	 * each hide.
	 */
	protected ProgressDialog progressDialog;

	/**
	 * Insertion-ordered set holding every page received. Equal items appear once. Each page adds
	 * to it, so the list grows page by page; a reload clears it.
	 */
	protected Collection<Item<ExpressRule>> cache = new LinkedHashSet<Item<ExpressRule>>();

	/**
	 * Requests the next page when the list is scrolled to its end.
	 */
	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// With zero items nothing is requested, so an empty list never triggers paging.
			if (totalItemCount > 0) {
				// Example: first visible 10, 5 visible, 15 in total gives 10 + 5 >= 15, so next is
				// called; repeated scroll events are absorbed by the loading flag.
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					next();
				}
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}
	}

	/**
	 * True from a page request in next until the following refresh; it blocks repeated requests
	 * and tells refresh to append instead of clearing.
	 */
	protected boolean loading;

	public AbstractExpressRuleListView(ActivityContext context) {
		super(context);
		// createContentView runs inside this constructor, so an override in a subclass runs before
		// that subclass's own field initializers.
		init(createContentView());
	}

	protected EntitySetAdapter<ExpressRule> createAdapter() {
		return new EntitySetAdapter<ExpressRule>(context) {

			@Override
			protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent, List<Item<ExpressRule>> items,
					ActivityContext context) {
				// Each row view is delegated to getItemView and then to the subclass's
				// createItemView.
				return getItemView(position, convertView, parent, items, context);
			}

		};
	}

	protected android.view.View createContentView() {
		initListView();
		return listView;
	}

	protected abstract android.view.View createItemView(android.view.View convertView, Item<ExpressRule> item, ActivityContext context);

	protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent, List<Item<ExpressRule>> items, ActivityContext context) {
		// The item is looked up by position in the list the adapter received from refresh.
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
			// At the end of the data the dialog is dismissed and nothing is requested; loading
			// stays false.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
				return;
			}

			// The flag is set before the request, so scroll events that arrive while waiting call
			// nothing.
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

		// The set keeps an item's first position when it arrives again. Example: cache A, B plus
		// page B, C gives A, B, C.
		cache.addAll(items);

		ArrayList<Item<ExpressRule>> list = new ArrayList<Item<ExpressRule>>();
		// The adapter gets a new ArrayList copy on each refresh, never the cache itself.
		list.addAll(cache);

		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<ExpressRule>(adapter) {

			@Override
			protected void onItemClick(Item<ExpressRule> item, ActivityContext context) {
				// A tap hands the item's entity to the controller's edit.
				controller.edit(item.getEntity());
			}

		});
	}

	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		// show is called each time, even when the dialog already exists.
		progressDialog.show();
	}
}
