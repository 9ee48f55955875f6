package com.galravan.android.subsystem.area.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.area.set.AreaSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Area;

/**
 * A list of Area items that asks the navigator for the next page when the user scrolls to the end
 * and keeps every page it has received.
 */
public abstract class AbstractAreaListView<C extends AreaSetController> extends AbstractAreaSetView<C> {

	protected EntitySetAdapter<Area> adapter;

	/**
	 * True while a page request is outstanding; next() skips new requests until refresh() clears
	 * it.
	 */
	protected boolean loading;

	protected AbsListView listView;

	protected ProgressDialog progressDialog;

	/**
	 * Pages collect here in arrival order; the set drops an item equal to one already held, and
	 * refresh clears it unless a page request is outstanding.
	 */
	protected Collection<Item<Area>> cache = new LinkedHashSet<Item<Area>>();

	public AbstractAreaListView(ActivityContext context) {
		super(context);
		// createContentView is overridable and runs inside this constructor, so overrides must not
		// rely on subclass field initializers or constructor bodies.
		init(createContentView());
	}

	/**
	 * 创建实体集合视图容器对象的适配器对象，用以适配多个实体的视图对象。数据适配的过程中，所有数据的视图用同一的逻辑，由同一个
	 * 方法创建时，采用这样的方式比较合适。
	 * 
	 * @return 适配的实体集合视图容器对象
	 */
	protected EntitySetAdapter<Area> createAdapter() {
		return new EntitySetAdapter<Area>(context) {

			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<Area>> items, ActivityContext context) {
				return getItemView(position, convertView, parent, items, context);
			}

		};
	}

	/**
	 * 创建内容视图容器对象。
	 * 
	 * @return 视图容器对象
	 */
	protected View createContentView() {
		initListView();
		return listView;
	}

	/**
	 * 创建单个实体的视图。
	 * 
	 * @param convertView
	 *            已创建的视图对象，有的为空，有的则是不为空的
	 * @param item
	 *            实体信息
	 * @param context
	 *            Activity 组件上下文
	 * @return 实体的视图
	 */
	protected abstract View createItemView(View convertView, Item<Area> item, ActivityContext context);

	/**
	 * 返回单个实体的视图，实际调用 createItemView 方法
	 * 
	 * @param position
	 *            列表位置
	 * @param convertView
	 *            显示内容的View对象
	 * @param parent
	 *            父容器 View 对象
	 * @param items
	 *            不同实体集合的视图容器对象
	 * @param context
	 *            Activity 组件上下文
	 * @return 单个实体的视图
	 */
	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<Area>> items, ActivityContext context) {
		// position indexes the same items list the adapter was given, so it must stay in range of
		// that list.
		return createItemView(convertView, items.get(position), context);
	}

	/**
	 * 关闭进度条。
	 */
	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Clearing the field lets hideProgress be called repeatedly and makes showProgress
			// build a fresh dialog next time.
			progressDialog = null;
		}
	}

	/**
	 * 初始化列表视图。
	 */
	protected void initListView() {
		// The adapter must exist before setEvents, because the click listener wraps it.
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);
		setEvents();
	}

	/**
	 * 创建 ListView 对象。
	 * 
	 * @return ListView 对象
	 */
	protected AbsListView newListView() {
		return new ListView(getContext());
	}

	/**
	 * 列表项目滑动到最后，加载更多数据。
	 */
	protected void next() {
		// onScroll keeps firing while the end is visible; this flag turns those repeats into one
		// request.
		if (!loading) {
			// At the last page only the progress dialog is closed and no request is made.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				// Set before the request so scroll callbacks during the call are ignored.
				loading = true;
				showProgress();
				controller.getNavigator().next();
			}
		}
	}

	@Override
	protected void refresh() {
		// Only a refresh that answers a page request appends; any other refresh starts the cache
		// over.
		boolean paging = loading;
		loading = false;
		hideProgress();
		if (!paging) {
			cache.clear();
		}
		// New items are merged into the cache, which is then copied into a list for the adapter,
		// so the list grows page by page.
		cache.addAll(items);
		ArrayList<Item<Area>> list = new ArrayList<Item<Area>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	/**
	 * 设置列表滑动到最后加载更多记录的动作和单个项目的点击事件。
	 */
	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Area>(adapter) {

			@Override
			protected void onItemClick(Item<Area> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}

		});
	}

	/**
	 * 显示进度条。
	 */
	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// The check on an empty count stops an empty list from triggering a load. Example:
			// first 3 plus 7 visible reaches a total of 10, so a load starts.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

	}

}
