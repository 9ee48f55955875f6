/*
 * Shows product categories in a scrolling list that grows page by page. The constructor builds the
 * list through createContentView, which creates the adapter, the list widget and its listeners,
 * and subclasses supply each row through createItemView. When the user scrolls to the last row,
 * LoadListener calls next, which asks the controller's navigator for another page and sets the
 * loading flag. refresh then merges the delivered items into an ordered, duplicate-free cache and
 * hands a copy to the adapter. The loading flag is shared by next and refresh, and it is what
 * tells a page append from a full reload.
 */
package com.galravan.android.subsystem.productcategory.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.productcategory.set.ProductCategorySetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ProductCategory;

/**
 * Paged list of categories. Scrolling to the end requests the next page, and each page it brings
 * appends the new items to those already shown.
 */
public abstract class AbstractProductCategoryListView<C extends ProductCategorySetController> extends AbstractProductCategorySetView<C> {

    protected class LoadListener implements OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires once the last visible row reaches the end: with 10 rows shown from row 10 of
            // 20, 10 + 10 >= 20 calls next. The count check keeps an empty list, where 0 + 0 >= 0,
            // from asking for pages.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                next();
            }

        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

    }

    protected EntitySetAdapter<ProductCategory> adapter;
    
    protected AbsListView listView;
    
    /**
     * True from the moment next requests a page until refresh runs; it keeps the many scroll
     * events fired near the end from sending more requests.
     */
    protected boolean loading;
    
    /**
     * Insertion-ordered set, so appended pages keep their order and an item equal to one already
     * cached is not added a second time.
     */
    protected Collection<Item<ProductCategory>> cache = new LinkedHashSet<Item<ProductCategory>>();
    
    protected ProgressDialog progressDialog;

    public AbstractProductCategoryListView(ActivityContext context) {
        super(context);
        
        View content = createContentView();
        
        init(content);
    }

    protected EntitySetAdapter<ProductCategory> createAdapter() {
        return new EntitySetAdapter<ProductCategory>(context) {
            @Override
            protected View getView(int position, View convertView,
                    ViewGroup parent, List<Item<ProductCategory>> items,
                    ActivityContext context) {
                // Rows are built by the enclosing view, so subclasses choose the row layout by
                // overriding createItemView or getItemView instead of the adapter.
                return AbstractProductCategoryListView.this.getItemView(position, convertView, parent, items, context);
            }
        };
    }
    
    protected View createContentView() {
        initListView();
        return listView;
    }

    protected abstract View createItemView(View convertView, Item<ProductCategory> item, ActivityContext context);

    protected View getItemView(int position, View convertView, ViewGroup parent,
            List<Item<ProductCategory>> list, ActivityContext context) {
        return createItemView(convertView, list.get(position), context);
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
            // At the end of the data no request is made, and any progress dialog still open is
            // closed.
            if (controller.getNavigator().isEnd()) {
                hideProgress();
            } else {
                loading = true;
                
                showProgress();

                controller.getNavigator().next();
            }
        }
    }

    protected void refresh() {
        // A refresh that no page request started is a reload, so the cache starts over.
        if (!loading) {
            cache.clear();
        }
        // The flag is read above before it is cleared here, and this order is what decides whether
        // the cache is reset.
        loading = false;
        
        hideProgress();

        cache.addAll(items);
        
        ArrayList<Item<ProductCategory>> list = new ArrayList<Item<ProductCategory>>();
        list.addAll(cache);

        // The adapter gets a fresh list copied from the cache, in cache order.
        adapter.setItems(list);
    }

    protected void setEvents() {
        listView.setOnScrollListener(new LoadListener());

        listView.setOnItemClickListener(new ItemClickListener<ProductCategory>(adapter) {
            @Override
            protected void onItemClick(Item<ProductCategory> item, ActivityContext context) {
                controller.edit(item.getEntity());
            }
        });
    }
    
    protected void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        
        progressDialog.show();
    }
}
