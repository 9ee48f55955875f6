/*
 * Base list screen for product favorites that loads pages as the user scrolls. The constructor
 * builds the adapter and ListView and attaches a scroll listener that calls next when the last row
 * is visible. next asks the controller's navigator for another page. refresh merges the items then
 * present into an ordered set and hands the adapter a copy. The loading flag links the two: next
 * sets it and shows progress, and refresh clears it and hides progress. A refresh with no pending
 * page is treated as a reload. Subclasses build each row in createItemView, and tapping a row
 * passes its entity to controller.edit.
 */
package com.galravan.android.subsystem.productfavorite.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.productfavorite.set.ProductFavoriteSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ProductFavorite;

public abstract class AbstractProductFavoriteListView<C extends ProductFavoriteSetController>
        extends AbstractProductFavoriteSetView<C> {

    protected EntitySetAdapter<ProductFavorite> adapter;
    protected AbsListView listView;

    /**
     * Insertion-ordered set, so pages keep arrival order and an item delivered twice (by Item
     * equality) shows once.
     */
    protected Collection<Item<ProductFavorite>> cache = new LinkedHashSet<Item<ProductFavorite>>();

    /**
     * True from next until the following refresh; it blocks further page requests and tells
     * refresh to append rather than reload.
     */
    protected boolean loading;

    protected ProgressDialog progressDialog;

    public AbstractProductFavoriteListView(ActivityContext context) {
        super(context);
        // Runs during construction, so subclass overrides of createContentView or newListView
        // execute before subclass fields are initialised. controller is also still null here and
        // is only used later, by scroll and click events.
        init(createContentView());
    }

    protected EntitySetAdapter<ProductFavorite> createAdapter() {
        return new EntitySetAdapter<ProductFavorite>(context) {
            @Override
            protected android.view.View getView(int index, android.view.View convertView,
                    ViewGroup parent, List<Item<ProductFavorite>> items,
                    ActivityContext context) {
                return getItemView(index, convertView, parent, items, context);
            }
        };
    }

    protected android.view.View createContentView() {
        initListView();
        return listView;
    }

    protected abstract android.view.View createItemView(android.view.View view,
            Item<ProductFavorite> item, ActivityContext context);

    protected android.view.View getItemView(int index, android.view.View view, ViewGroup parent,
            List<Item<ProductFavorite>> items, ActivityContext context) {
        // Delegates every row to the subclass, passing the recycled view so it can be reused.
        return createItemView(view, items.get(index), context);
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

    /**
     * Called repeatedly while the list end is visible. The loading check keeps these calls from
     * stacking requests, and at the navigator's end it only hides any progress dialog.
     */
    protected void next() {
        if (!loading) {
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
        // A refresh that no page request started is a reload, so the cache starts over.
        if (!loading) {
            // Without this, a reload would keep old entries beside the new ones in the set.
            cache.clear();
        }

        loading = false;
        hideProgress();

        cache.addAll(items);

        // Adapter receives a fresh list copy, so later changes to the cache do not alter its items
        // until the next refresh.
        ArrayList<Item<ProductFavorite>> list = new ArrayList<Item<ProductFavorite>>();
        list.addAll(cache);
        adapter.setItems(list);
    }

    protected void setEvents() {
        listView.setOnScrollListener(new LoadListener());

        listView.setOnItemClickListener(new ItemClickListener<ProductFavorite>(
                adapter) {
            @Override
            protected void onItemClick(Item<ProductFavorite> item,
                    ActivityContext context) {
                controller.edit(item.getEntity());
            }
        });
    }

    /**
     * Reuses the existing dialog if one is open; hideProgress nulls it so the next call creates a
     * new one.
     */
    protected void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.show();
    }

    protected class LoadListener implements AbsListView.OnScrollListener {
        public void onScroll(AbsListView view, int firstVisibleItem,
                int visibleItemCount, int totalItemCount) {
            // Example: 20 rows, first visible 15, 5 visible gives 20 >= 20, so next runs. The
            // totalItemCount > 0 test skips the empty list before the first page arrives.
            if (totalItemCount > 0
                    && firstVisibleItem + visibleItemCount >= totalItemCount) {
                next();
            }
        }

        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }

}
