/*
 * Base for comment lists that load page by page. The constructor builds the adapter and list view
 * and wires the scroll and click listeners. Scrolling to the end calls next, which asks the
 * controller's navigator for another page, and refresh then merges the arrived items into an
 * ordered cache that the adapter shows in full. The loading flag links the two: it marks a refresh
 * as a page to append rather than a reload.
 */
package com.galravan.android.subsystem.comment.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.comment.set.CommentSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Comment;

/**
 * Subclasses supply createItemView to draw one row; a click on a row opens that comment through
 * controller.edit.
 */
public abstract class AbstractCommentListView<C extends CommentSetController> extends AbstractCommentSetView<C> {

	protected EntitySetAdapter<Comment> adapter;

	protected AbsListView listView;

	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * A LinkedHashSet keeps items in arrival order and drops any item equal to one already held,
	 * so a page that arrives twice adds no extra rows.
	 */
	protected Collection<Item<Comment>> cache = new LinkedHashSet<Item<Comment>>();

	public AbstractCommentListView(ActivityContext context) {
		super(context);
		// createContentView runs from this constructor, so subclass overrides of it, newListView
		// or createAdapter run before the subclass's own fields are initialized.
		init(createContentView());
	}

	protected EntitySetAdapter<Comment> createAdapter() {
		// The adapter sends each row request back to getItemView, so subclasses can change row
		// drawing without replacing the adapter.
		return new EntitySetAdapter<Comment>(context) {			
			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<Comment>> items, ActivityContext context) {
				return AbstractCommentListView.this.getItemView(position, convertView, parent, items, context);	
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<Comment> item, ActivityContext context);

	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<Comment>> items, ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Nulling the dialog makes showProgress build a new one next time.
			progressDialog = null;
		}
	}

	protected void initListView() {
		// The adapter must exist before setAdapter and before setEvents, which hands it to the
		// click listener.
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);
		setEvents();
	}

	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	protected void next() {
		// Scroll events keep firing while a page is on its way; the flag lets only one request out
		// at a time.
		if (!loading) {
			// At the end of the data no request is made and any spinner is closed.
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
		// Runs when a page arrives. It clears the loading flag, merges the new items into cache,
		// and hands the adapter the full accumulated list.
		// A refresh that next() did not request is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		// Items comes from the parent view and holds the newly arrived page.
		cache.addAll(items);
		ArrayList<Item<Comment>> list = new ArrayList<Item<Comment>>();
		list.addAll(cache);
		// The adapter gets a fresh list copied from the cache, in cache order.
		adapter.setItems(list);
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Comment>(adapter) {
			@Override
			protected void onItemClick(Item<Comment> item, ActivityContext context) {
				AbstractCommentListView.this.controller.edit(item.getEntity());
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
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// load the next page once the end of the list is visible
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}

	}

}
