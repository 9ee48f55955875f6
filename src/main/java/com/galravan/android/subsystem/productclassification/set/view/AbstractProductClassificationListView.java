/*
 * A scrolling list of product classifications that loads more pages as the user nears the bottom.
 * Building the view creates the adapter and list, then wires the scroll and click listeners.
 * Reaching the last rows calls next(), which sets the loading flag, shows a progress dialog and
 * asks the controller's navigator for another page. The later refresh() clears that flag, merges
 * the delivered items into the ordered cache and hands the adapter a fresh list copy. Tapping a
 * row passes its entity to the controller's edit.
 */
package com.galravan.android.subsystem.productclassification.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.productclassification.set.ProductClassificationSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ProductClassification;

public abstract class AbstractProductClassificationListView<C extends ProductClassificationSetController> extends AbstractProductClassificationSetView<C> {

    protected EntitySetAdapter<ProductClassification> adapter;
    protected AbsListView listView;
    protected boolean loading;
    /**
     * Created on first showProgress and set back to null by hideProgress, so the next showProgress
     * builds a new dialog.
     */
    protected ProgressDialog progressDialog;
    /**
     * A LinkedHashSet keeps first-seen order and ignores an item already held, so a page delivered
     * twice adds no duplicate rows. A refresh that no page request started clears it.
     */
    protected Collection<Item<ProductClassification>> cache = new LinkedHashSet<Item<ProductClassification>>();

    public AbstractProductClassificationListView(ActivityContext context) {
        super(context);
        // createContentView is virtual and runs here during construction, before any subclass
        // field initializers, so overrides must not rely on subclass fields.
        init(createContentView());
    }

    protected EntitySetAdapter<ProductClassification> createAdapter() {
        return new EntitySetAdapter<ProductClassification>(context) {

            @Override
            protected View getView(int position, View convertView, ViewGroup parent,
                                   List<Item<ProductClassification>> sortedItems, ActivityContext context) {
                return getItemView(position, convertView, parent, sortedItems, context);
            }
        };
    }

    protected abstract View createItemView(View convertView, Item<ProductClassification> item, ActivityContext context);

    protected View createContentView() {
        initListView();
        return listView;
    }


    protected View getItemView(int position, View convertView, ViewGroup parent,
                               List<Item<ProductClassification>> sortedItems, ActivityContext context) {
        // The position indexes the adapter's sorted list, not the cache order.
        return createItemView(convertView, sortedItems.get(position), context);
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
        // The adapter must exist before setEvents, because the click listener is built around it.
        setEvents();
    }

    protected AbsListView newListView() {
        return new ListView(getContext());
    }

    protected void next() {
        // While a request is pending, repeated scroll callbacks issue no second page request; only
        // refresh() clears the flag.
        if (!loading) {
            if (controller.getNavigator().isEnd()) {
                // With no page left, nothing is requested and any open dialog is closed.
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
            cache.clear();
        }
        // Cleared in every case, so a reload or a page answer both allow the next scroll to ask
        // for more.
        loading = false;
        hideProgress();
        // Merging keeps earlier rows: a cache of A, B plus delivered items B, C gives A, B, C.
        cache.addAll(items);
        ArrayList<Item<ProductClassification>> tmpList = new ArrayList<Item<ProductClassification>>();
        // The adapter gets its own list, so later changes to the cache do not change its rows.
        tmpList.addAll(cache);
        adapter.setItems(tmpList);
    }

    protected void setEvents() {
        listView.setOnScrollListener(new LoadListener());
        listView.setOnItemClickListener(new ItemClickListener<ProductClassification>(adapter) {

            @Override
            protected void onItemClick(Item<ProductClassification> item, ActivityContext context) {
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
    protected class LoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Fires once the last row is visible: first visible 10 with 5 visible and 15 in total
            // gives 15 >= 15. An empty list never triggers loading.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                next();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

    }
}
