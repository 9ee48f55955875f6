package com.galravan.android.subsystem.notice.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.notice.set.NoticeSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Notice;

/**
 * 通知列表视图抽象类
 * 
 * @param <C> 控制器接口类型
 */
public abstract class AbstractNoticeListView<C extends NoticeSetController> extends AbstractNoticeSetView<C> {
	
	protected EntitySetAdapter<Notice> adapter;
	
	protected AbsListView listView;
	
	/**
	 * Insertion-ordered set: each page from refresh() is appended after earlier ones, and an item
	 * already held (by Item equality) is not added twice. A reload clears it.
	 */
	protected Collection<Item<Notice>> cache = new LinkedHashSet<Item<Notice>>();
	
	/**
	 * True from the page request in next() until refresh(). Blocks further requests while a page
	 * is in flight, since onScroll fires many times.
	 */
	protected boolean loading;
	
	protected ProgressDialog progressDialog;
	
	/**
	 * 构造通知列表视图抽象对象
	 * 
	 * @param context 活动环境
	 */
	public AbstractNoticeListView(ActivityContext context) {
		super(context);
		// Runs inside the constructor, so subclass overrides of createContentView or newListView
		// run before subclass fields are initialized.
		init(createContentView());
	}
	
	/**
	 * 创建数据绑定器对象
	 * 
	 * @return 数据绑定器对象
	 */
	protected EntitySetAdapter<Notice> createAdapter() {
		return new EntitySetAdapter<Notice>(context) {
			
			@Override
			protected View getView(int position, View convertView, ViewGroup parent, List<Item<Notice>> list, ActivityContext context) {
				return AbstractNoticeListView.this.getItemView(position, convertView, parent, list, context);
			}
		};
	}
	
	/**
	 * 创建列表项视图对象
	 * 
	 * @param convertView
	 * @param item
	 * @param context
	 * @return 列表项视图对象
	 */
	protected abstract View createItemView(View convertView, Item<Notice> item, ActivityContext context);
	
	/**
	 * 创建主界面视图对象
	 */
	protected View createContentView() {
		initListView();
		return listView;
	}
	
	/**
	 * 获取列表项视图对象
	 * 
	 * @param position 列表项索引
	 * @param convertView
	 * @param parent
	 * @param list
	 * @param context
	 * @return 列表项视图对象
	 */
	protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<Notice>> list, ActivityContext context) {
		return createItemView(convertView, list.get(position), context);
	}
	
	/**
	 * 隐藏进度框
	 */
	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * 初始化列表控件
	 */
	protected void initListView() {
		adapter = createAdapter();
		listView = newListView();
		listView.setAdapter(adapter);
		setEvents();
	}
	
	/**
	 * 创建列表控件
	 * 
	 * @return 列表控件
	 */
	protected AbsListView newListView() {
		return new ListView(getContext());
	}
	
	/**
	 * 加载下一页数据（已到末尾时只隐藏进度框）
	 */
	protected void next() {
		if (!loading) {
			// At the last page a scroll to the bottom only closes the dialog and requests nothing.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				// Set before the request so scroll callbacks during the load return early.
				loading = true;
				showProgress();
				controller.getNavigator().next();
			}
		}
	}
	
	/**
	 * 刷新视图
	 */
	@Override
	protected void refresh() {
		// A refresh that next() did not request is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		
		loading = false;
		hideProgress();
		// items holds only the newest page, and cache keeps all pages so far.
		cache.addAll(items);
		
		// The adapter gets a new list each time, so later additions to cache do not alter the list
		// it holds.
		List<Item<Notice>> itemList = new ArrayList<Item<Notice>>();
		itemList.addAll(cache);
		
		adapter.setItems(itemList);
	}
	
	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		listView.setOnItemClickListener(new ItemClickListener<Notice>(adapter) {
			
			@Override
			protected void onItemClick(Item<Notice> item, ActivityContext context) {
				controller.edit(item.getEntity());
			}
		});
	}
	
	/**
	 * 显示进度框
	 */
	protected void showProgress() {
		// Reuses the open dialog. hideProgress drops it, so the next show creates a new one.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}
	
	protected class LoadListener implements AbsListView.OnScrollListener {
		
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Fires once the last row is visible. For example, first 10, visible 5, total 15 gives
			// 15 >= 15. An empty list never triggers loading.
			if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
				next();
			}
		}
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}
	
}
