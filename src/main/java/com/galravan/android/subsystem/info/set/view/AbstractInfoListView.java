/*
 * Keeps a growing list of Info rows on screen by pairing a scroll listener with the controller's
 * navigator. The constructor builds the adapter and list view, then wires the scroll and click
 * events. Reaching the bottom calls next(), which sets the loading flag and asks the navigator for
 * a page. When refresh() next runs, it reads that flag to choose between appending to the cache
 * and replacing it, then clears the flag. Clicking a row hands its entity to the controller's edit
 * method.
 */
package com.galravan.android.subsystem.info.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.info.set.InfoSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Info;

/**
 * Paged list of Info items. Each scroll to the bottom asks the navigator for the next page, and
 * each page it brings is added to everything loaded so far.
 */
public abstract class AbstractInfoListView<C extends InfoSetController>
        extends AbstractInfoSetView<C> {

    protected EntitySetAdapter<Info> adapter;

    protected AbsListView listView;

    /**
     * Created on demand by showProgress() and set back to null by hideProgress(), so a new dialog
     * is built after each dismissal.
     */
    protected ProgressDialog progressDialog;

    /**
     * True from the moment next() requests a page until refresh() runs. It blocks repeat requests
     * from onScroll, which keeps firing while the bottom stays in view, and it tells refresh() to
     * append rather than reset.
     */
    protected boolean loading;

    /**
     * An insertion-ordered set, so rows keep page order, and an item equal to one already held is
     * kept only once.
     */
    protected Collection<Item<Info>> cache = new LinkedHashSet<Item<Info>>();

    public AbstractInfoListView(ActivityContext context) {
        super(context);
        // The content view is built after the superclass constructor, so init receives the
        // finished list view.
        init(createContentView());
    }

    protected EntitySetAdapter<Info> createAdapter() {
        // The anonymous adapter forwards each row request to getItemView, so subclasses shape rows
        // without subclassing the adapter.
        return new EntitySetAdapter<Info>(context) {

            @Override
            protected View getView(int position, View convertView,
                    ViewGroup parent, List<Item<Info>> items,
                    ActivityContext context) {
                return AbstractInfoListView.this.getItemView(position,
                        convertView, parent, items, context);
            }

        };
    }

    protected View createContentView() {
        initListView();
        return listView;
    }

    protected abstract View createItemView(View container, Item<Info> item,
            ActivityContext context);

    protected View getItemView(int position, View convertView, ViewGroup parent,
            List<Item<Info>> items, ActivityContext context) {
        // convertView is passed as the container; whether it is reused is left to createItemView.
        return createItemView(convertView, items.get(position), context);
    }

    protected void hideProgress() {
        // Does nothing when no dialog exists. Clearing the field makes the next showProgress()
        // build a fresh dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    protected void initListView() {
        adapter = createAdapter();

        // newListView is a hook, so a subclass may return another AbsListView.
        listView = newListView();
        listView.setAdapter(adapter);

        // Events are wired last because both listeners need listView, and the click listener also
        // needs adapter.
        setEvents();
    }

    protected AbsListView newListView() {
        return new ListView(getContext());
    }

    protected void next() {
        if (!loading) {
            // At the end of the data this branch only hides the dialog and leaves loading false,
            // so later scrolls return here without sending a request.
            if (controller.getNavigator().isEnd()) {
                hideProgress();
            } else {
                // Set before the request, so scroll callbacks that arrive before the page returns
                // are ignored.
                loading = true;
                showProgress();
                controller.getNavigator().next();
            }
        }
    }

    /**
     * Joins the new page onto the cache and hands the adapter a copy. For example, pages of 10
     * then 10 give 20 rows.
     */
    @Override
    protected void refresh() {
        // A refresh that next() did not request is a reload, so the cache starts over.
        if (!loading) {
            cache.clear();
        }
        loading = false;
        hideProgress();
        cache.addAll(items);
        // The adapter gets a new list, so clearing or growing the cache later does not change the
        // rows it already holds.
        ArrayList<Item<Info>> list = new ArrayList<Item<Info>>();
        list.addAll(cache);
        adapter.setItems(list);
    }

    protected void setEvents() {
        listView.setOnScrollListener(new LoadListener());

        listView.setOnItemClickListener(new ItemClickListener<Info>(adapter) {

            @Override
            protected void onItemClick(Item<Info> item, ActivityContext context) {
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
            // An empty list never triggers a load. For example, first 3, visible 8 and total 11
            // gives 11 >= 11, so next() runs; with a total of 20 it does not.
            if (totalItemCount > 0
                    && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
                next();
            }
        }

        /**
         * Scroll state is unused; loading is driven only by positions in onScroll.
         */
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

    }

}
