/*
 * Builds a scrolling keyword list that loads more rows when the user reaches the bottom. The
 * constructor calls initListView, which creates the adapter and the list and attaches the scroll
 * and click listeners. When the last row becomes visible, LoadListener calls next(), which sets
 * loading, shows a progress dialog and asks the controller's navigator for the next page. The
 * following refresh() appends the superclass's items to an ordered cache and gives the adapter a
 * copy of it. The shared loading flag tells refresh() whether it is appending a page or starting
 * over; subclasses supply createItemView.
 */
package com.galravan.android.subsystem.keyword.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.keyword.set.KeywordSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Keyword;

public abstract class AbstractKeywordListView<C extends KeywordSetController> extends AbstractKeywordSetView<C> {

    public AbstractKeywordListView(ActivityContext context) {
        super(context);
        // Runs from this constructor, so an overriding createContentView in a subclass runs before
        // that subclass's own fields are initialized.
        init(createContentView());
    }

    /**
     * Keeps insertion order and drops items that are equal to ones already held, so a page that
     * repeats an item does not show it twice.
     */
    protected Collection<Item<Keyword>> cache = new LinkedHashSet<Item<Keyword>>();

    protected EntitySetAdapter<Keyword> adapter;

    /**
     * True from a next() request until the refresh() that follows it, which blocks further page
     * requests while one is pending.
     */
    protected boolean loading;

    protected ProgressDialog progressDialog;

    protected AbsListView listView;

    protected EntitySetAdapter<Keyword> createAdapter() {
        return new EntitySetAdapter<Keyword>(context) {

            @Override
            protected View getView(int position, View convertView, ViewGroup parent, List<Item<Keyword>> items, ActivityContext context) {
                return AbstractKeywordListView.this.getItemView(position, convertView, parent, items, context);
            }

        };
    }

    protected View createContentView() {
        initListView();
        return listView;
    }

    protected abstract View createItemView(View convertView, Item<Keyword> item, ActivityContext context);

    protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<Keyword>> items, ActivityContext context) {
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

    /**
     * onScroll fires often while the bottom row is visible, so the loading check keeps it to one
     * request at a time; once the navigator is at its end, only the dialog is closed.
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
        // A refresh that next() did not request is a reload, so the cache starts over.
        if (!loading) {
            cache.clear();
        }
        loading = false;
        hideProgress();
        // The cache holds every page loaded since the last reload, so the adapter always receives
        // the full list, not just the newest page.
        cache.addAll(items);
        ArrayList<Item<Keyword>> list = new ArrayList<Item<Keyword>>();
        list.addAll(cache);
        adapter.setItems(list);
    }

    protected void setEvents() {
        listView.setOnScrollListener(new LoadListener());
        listView.setOnItemClickListener(new ItemClickListener<Keyword>(adapter) {

            @Override
            protected void onItemClick(Item<Keyword> item, ActivityContext context) {
                controller.edit(item.getEntity());
            }

        });
    }

    /**
     * One dialog is reused until hideProgress drops it, after which the next call creates a new
     * one.
     */
    protected void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.show();
    }

    protected class LoadListener implements OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: first visible 40 plus 10 visible gives 50, which is at least the total of
            // 50, so the next page loads; the positive total check stops an empty list (0 + 0 >=
            // 0) from triggering.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                AbstractKeywordListView.this.next();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

    }

}
