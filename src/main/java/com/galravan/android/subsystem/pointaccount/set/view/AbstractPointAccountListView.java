/*
 * Shows point accounts in a scrolling list that loads more pages as the user reaches the bottom.
 * When the last row comes into view, the scroll listener calls next(), which shows a progress
 * dialog and asks the controller's navigator for the next page. The loading flag blocks repeat
 * requests until refresh() runs. refresh() appends the inherited items to an insertion-ordered
 * cache and gives the adapter a copy, so pages build up in order. Subclasses build each row
 * through createItemView, and tapping a row passes its entity to the controller's edit().
 */
package com.galravan.android.subsystem.pointaccount.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.pointaccount.set.PointAccountNavigator;
import com.galravan.android.subsystem.pointaccount.set.PointAccountSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.PointAccount;

/**
 * 积分帐号列表添加分页读取功能。
 * 
 */
public abstract class AbstractPointAccountListView<C extends PointAccountSetController> extends AbstractPointAccountSetView<C> {

	/**
	 * Fires a page request whenever the rows shown reach the end of what the adapter holds; scroll
	 * state changes are ignored.
	 */
	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// With no rows at all, no page is requested, so an empty result never triggers paging
			// by itself.
			if (totalItemCount > 0) {
				// One past the last visible index, for example first 10 plus 5 visible gives 15,
				// which against a total of 15 requests the next page.
				int lastVisibleItemPosition = firstVisibleItem + visibleItemCount;

				if (lastVisibleItemPosition >= totalItemCount) {
					AbstractPointAccountListView.this.next();
				}
			}
		}
	}

	protected EntitySetAdapter<PointAccount> adapter;

	protected AbsListView listView;

	/**
	 * True from the request in next() until the refresh() that answers it. refresh() also reads it
	 * to decide between appending a page and a full reload.
	 */
	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * A LinkedHashSet keeps rows in arrival order and drops any item equal to one already held.
	 */
	protected Collection<Item<PointAccount>> cache = new LinkedHashSet<Item<PointAccount>>();

	public AbstractPointAccountListView(ActivityContext context) {
		super(context);
		// This runs inside the constructor, so a subclass override of createContentView runs
		// before that subclass's own fields are initialised.
		init(createContentView());
	}

	protected EntitySetAdapter<PointAccount> createAdapter() {
		return new EntitySetAdapter<PointAccount>(context) {
			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<PointAccount>> items, ActivityContext context) {
				return AbstractPointAccountListView.this.getItemView(position, convertView, parent, items, context);
			}

		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView,
			Item<PointAccount> item, ActivityContext context);

	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<Item<PointAccount>> items, ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Cleared so that showProgress() builds a fresh dialog the next time.
			progressDialog = null;
		}
	}

	protected void initListView() {
		adapter = createAdapter();
		listView = newListView();
		// The adapter must exist before setEvents(), because the click listener wraps it.
		listView.setAdapter(adapter);
		setEvents();
	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected void next() {
		if (!loading) {
			PointAccountNavigator navigator = controller.getNavigator();
			// At the end of the data, only the dialog is closed and loading stays false.
			if (navigator.isEnd()) {
				hideProgress();
			} else {
				// This is set before navigator.next(), so a refresh that arrives even
				// synchronously is treated as an appended page and not a reload.
				loading = true;
				showProgress();
				navigator.next();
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
		// For example, with 20 cached rows, a page of 10 that arrives while loading leaves 30
		// rows, minus any duplicates.
		cache.addAll(items);
		// The adapter gets its own list, so later cache changes do not reach it until the next
		// refresh.
		List<Item<PointAccount>> currentList = new ArrayList<Item<PointAccount>>();
		currentList.addAll(cache);
		adapter.setItems(currentList);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<PointAccount>(adapter) {

			@Override
			protected void onItemClick(Item<PointAccount> item, ActivityContext context) {
				AbstractPointAccountListView.this.controller.edit(item.getEntity());
			}

		});
	}

	protected void showProgress() {
		if (progressDialog == null) {
			// The dialog is created lazily and reused until hideProgress() discards it.
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

}
