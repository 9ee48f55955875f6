/*
 * Base company list that loads pages as the user scrolls and keeps every loaded row. The
 * constructor calls createContentView, which creates the adapter and the list and wires the scroll
 * and click listeners. Subclasses supply each row through createItemView. When the last row comes
 * into view, next asks the controller's navigator for another page, showing a progress dialog
 * meanwhile. It skips the request if a page is already loading or the navigator is at its end.
 * refresh clears the loading flag, merges the inherited items into the insertion-ordered cache,
 * and hands a list copy of the whole cache to the adapter.
 */
package com.galravan.android.subsystem.company.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.company.set.CompanyNavigator;
import com.galravan.android.subsystem.company.set.CompanySetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Company;

/**
 *         类描述：商家列表信息类
 */
public abstract class AbstractCompanyListView<C extends CompanySetController>
        extends AbstractCompanySetView<C> {

    /**
     * Created by createAdapter inside initListView; each row it draws is delegated to getItemView.
     */
    protected EntitySetAdapter<Company> adapter;

    /**
     * 商家列表视图对象
     */
    protected AbsListView listView;

    /**
     * 是否正在加载下一页
     */
    protected boolean loading;

    /**
     * 加载页面动画提示对象
     */
    protected ProgressDialog progressDialog;

    /**
     * 缓存数据
     */
    protected Collection<Item<Company>> cache = new LinkedHashSet<Item<Company>>();

    /**
     * 构造器，创建商家列表视图
     * 
     * @param context
     */
    public AbstractCompanyListView(ActivityContext context) {
        super(context);
        // An overridable method runs here, during the superclass constructor, so subclass
        // overrides execute before the subclass's own field initializers. Any subclass field they
        // assign must have no initializer, or it is overwritten afterwards.
        View contentView = createContentView();
        init(contentView);
    }

    /**
     * 创建商家列表数据适配器对象
     * 
     * @return
     */
    protected EntitySetAdapter<Company> createAdapter() {
        // The anonymous adapter only forwards to getItemView, so row layout stays under subclass
        // control.
        return new EntitySetAdapter<Company>(context) {

            @Override
            protected View getView(int position, View convertView,
                    ViewGroup parent, List<Item<Company>> items,
                    ActivityContext context) {
                return getItemView(position, convertView, parent, items,
                        context);
            }
        };
    }

    /**
     * initListView must run first, because it is what assigns listView.
     */
    protected View createContentView() {
        initListView();
        return listView;
    }

    protected abstract View createItemView(View convertView,
            Item<Company> item, ActivityContext context);

    protected View getItemView(int position, View convertView,
            ViewGroup parent, List<Item<Company>> items, ActivityContext context) {
        Item<Company> item = items.get(position);
        return createItemView(convertView, item, context);
    }

    /**
     * 结束加载业务数据动画
     */
    protected void hideProgress() {
        // The null check makes repeated calls harmless. Dropping the reference makes the next
        // showProgress build a fresh dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 初始化商家信息列表
     */
    protected void initListView() {
        // The order matters: the adapter must exist before it is attached, and setEvents needs
        // both listView and adapter.
        adapter = createAdapter();
        listView = newListView();
        listView.setAdapter(adapter);
        setEvents();
    }

    /**
     * 创建商家信息列表对象，设置列表样式
     * 
     * @return
     */
    protected AbsListView newListView() {
        AbsListView view = new ListView(getContext());
        return view;
    }

    protected void next() {
        // onScroll fires many times while the bottom row is visible, so this flag allows only one
        // page request until refresh resets it.
        if (!loading) {
            CompanyNavigator navigator = controller
                    .getNavigator();
            // When there are no more pages, no request is made and any open dialog is closed.
            if (navigator.isEnd()) {
                hideProgress();
            } else {
                loading = true;
                showProgress();
                navigator.next();
            }
        }
    }

    @Override
    protected void refresh() {
        loading = false;
        hideProgress();
        // The LinkedHashSet keeps first-insertion order and ignores items equal to ones already
        // cached. For example, a cache of A, B merged with B, C becomes A, B, C.
        cache.addAll(items);
        // The adapter gets a new List built from the set, not the cache itself.
        List<Item<Company>> all = new ArrayList<Item<Company>>();
        all.addAll(cache);
        adapter.setItems(all);
    }

    /**
     * 设置商家信息列表响应事件
     */
    protected void setEvents() {
        LoadListener loadListener = new LoadListener();
        listView.setOnScrollListener(loadListener);
        // By default a row click passes the row's company to the controller's edit.
        listView.setOnItemClickListener(new ItemClickListener<Company>(adapter) {

            @Override
            protected void onItemClick(Item<Company> item, ActivityContext context) {
                controller.edit(item.getEntity());
            }
        });
    }

    /**
     * 显示加载页面动画提示
     */
    protected void showProgress() {
        // The existing dialog is reused if one is already open.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.show();
    }

    /**
     * 内部类，商家信息列表下滑监听
     */
    protected class LoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                int totalItemCount) {
            // Example: with 10 rows, 4 as the first visible and 6 visible, 4 + 6 >= 10 triggers
            // next. The totalItemCount > 0 test stops an empty list from triggering a load.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                next();
            }
        }
    }
}
