/*
 * Base for paged list views of service ranges. The constructor builds a list view, an adapter
 * whose rows come from the subclass's createItemView, and scroll and click listeners. Reaching the
 * last row calls next(), which asks the controller's navigator for another page and shows a
 * progress dialog. refresh() merges the current items into an insertion-ordered cache and gives
 * the adapter a copy. The loading flag links the two: next() sets it and refresh() clears it, so
 * it blocks repeated page requests and tells refresh whether to append or start over.
 */
package com.galravan.android.subsystem.servicerange.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.servicerange.set.ServiceRangeSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ServiceRange;

/**
 * 抽象的数据列表视图
 */
public abstract class AbstractServiceRangeListView<C extends ServiceRangeSetController>
		extends AbstractServiceRangeSetView<C> {

	protected EntitySetAdapter<ServiceRange> adapter;

	protected AbsListView listView;

	protected boolean loading;

	protected ProgressDialog progressDialog;

	/**
	 * The LinkedHashSet keeps first-seen order and drops items equal to ones already cached, so
	 * overlapping pages add no duplicate rows.
	 */
	protected Collection<Item<ServiceRange>> cache = new LinkedHashSet<Item<ServiceRange>>();

	public AbstractServiceRangeListView(ActivityContext context) {
		super(context);

		// This runs inside the constructor, so overrides of createAdapter, newListView or
		// setEvents run before a subclass's own field initializers.
		init(createContentView());
	}

	protected EntitySetAdapter<ServiceRange> createAdapter() {
		return new EntitySetAdapter<ServiceRange>(context) {

			@Override
			protected View getView(int position, View convertView,
					ViewGroup container, List<Item<ServiceRange>> items,
					ActivityContext context) {
				return getItemView(position, convertView, container, items,
						context);
			}
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	/**
	 * 创建数据的视图对象
	 */
	protected abstract View createItemView(View convertView,
			Item<ServiceRange> item, ActivityContext context);

	/**
	 * Default mapping from a row position to the subclass's item view; subclasses can override it
	 * to use position or the container.
	 */
	protected View getItemView(int position, View convertView,
			ViewGroup container, List<Item<ServiceRange>> items,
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
		if (!loading) {
			// At the last page, only the dialog is closed and no request is made.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				// The flag is set before the request, so the many onScroll calls at the bottom
				// start only one page load.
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

		// Cleared only after the check above, so the check can tell a page arrival from a reload.
		loading = false;

		hideProgress();

		cache.addAll(items);

		// The adapter gets a separate list, so later changes to the cache do not alter the rows it
		// is showing.
		ArrayList<Item<ServiceRange>> list = new ArrayList<Item<ServiceRange>>();
		list.addAll(cache);

		adapter.setItems(list);
	}

	protected void setEvents() {

		listView.setOnScrollListener(new LoadListener());

		listView.setOnItemClickListener(new ItemClickListener<ServiceRange>(
				adapter) {

			@Override
			protected void onItemClick(Item<ServiceRange> item,
					ActivityContext context) {

				controller.edit(item.getEntity());
			}

		});

	}

	protected void showProgress() {
		if (progressDialog == null) {
			// The dialog is created once and reused until hideProgress drops it.
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	/**
	 * 滚动到列表底部时加载下一页
	 */
	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {

			// The last row is visible when first + visible reaches total; for example, 10 + 5 >=
			// 15 triggers a load. An empty list never triggers one.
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
