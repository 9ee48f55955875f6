/*
 * Shows ActivityAd items in a scrolling list that asks the controller's navigator for more as the
 * user reaches the bottom. The constructor builds the list through createContentView, which
 * creates the adapter, the list widget and its listeners in that order. Scrolling to the last row
 * calls next, which sets the loading flag and shows a progress dialog before asking the navigator
 * for the next batch. refresh clears the flag, merges the inherited items into the cache and hands
 * the adapter a fresh copy, so subclasses only supply the widget for each row.
 */
package com.galravan.android.subsystem.activityad.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.activityad.set.ActivityAdSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ActivityAd;

public abstract class AbstractActivityAdListView<C extends ActivityAdSetController> extends AbstractActivityAdSetView<C> {

    /**
     * Keeps every item shown so far across batches; the LinkedHashSet keeps insertion order and
     * skips items already present, as judged by their equals method.
     */
    protected Collection<Item<ActivityAd>> cache = new LinkedHashSet<Item<ActivityAd>>();

    protected EntitySetAdapter<ActivityAd> adapter;

    protected AbsListView listView;

    /**
     * Guards next so that a burst of scroll events sends only one navigator request until refresh
     * resets it.
     */
    protected boolean loading;
    protected ProgressDialog progressDialog;

    public AbstractActivityAdListView(ActivityContext context) {
        super(context);

        // This runs from the superclass side of construction, so fields declared in subclasses are
        // not yet initialised when initListView and createAdapter are called.
        init(createContentView());
    }

    protected EntitySetAdapter<ActivityAd> createAdapter() {
        return new EntitySetAdapter<ActivityAd>(context) {

            protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent, List<Item<ActivityAd>> items, ActivityContext context) {
                return AbstractActivityAdListView.this.getItemView(position, convertView, parent, items, context);
            }

        };
    }

    protected android.view.View createContentView() {
        initListView();
        return listView;
    }

    protected abstract android.view.View createItemView(android.view.View convertView, Item<ActivityAd> item, ActivityContext context);

    protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent, List<Item<ActivityAd>> items, ActivityContext context) {
        return createItemView(convertView, items.get(position), context);
    }

    protected void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The adapter must exist before setAdapter and setEvents, because the click listener is built
     * around it.
     */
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
            // At the end of the data no request is sent; the dialog is hidden in case it is still
            // showing.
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
        loading = false;
        hideProgress();
        cache.addAll(items);
        // A new list is built each time so the adapter gets a snapshot in cache order rather than
        // the live set.
        ArrayList<Item<ActivityAd>> all = new ArrayList<Item<ActivityAd>>();
        all.addAll(cache);
        adapter.setItems(all);
    }

    protected void setEvents() {
        listView.setOnScrollListener(new LoadListener());
        listView.setOnItemClickListener(new ItemClickListener<ActivityAd>(adapter) {

            protected void onItemClick(Item<ActivityAd> item, ActivityContext context) {
                controller.edit(item.getEntity());
            }

        });
    }

    protected void showProgress() {
        if (progressDialog == null) {
            // The dialog is created on first use and reused until hideProgress discards it.
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.show();
    }

    protected class LoadListener implements AbsListView.OnScrollListener {

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires once the last row is on screen: with 20 rows, first visible 14 and 6 visible,
            // 14+6 >= 20 calls next. The zero check skips an empty list, where 0+0 >= 0 would
            // otherwise trigger a load.
            if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
                next();
            }
        }

        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

    }

}
