/*
 * Shows a paged, scrollable list of company-type items and fetches further pages as the user
 * scrolls to the bottom. The constructor builds the adapter and list view, wires the scroll and
 * click listeners, then passes the list to init. When the last item scrolls into view, next sets
 * the loading flag, shows a progress dialog and asks the controller's navigator for the next page.
 * A refresh while that flag is set appends the new items to the cache, and a refresh with it clear
 * replaces the cache. Clicking an item hands its entity to the controller's edit method.
 */
package com.galravan.android.subsystem.companytype.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.companytype.set.CompanyTypeSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.CompanyType;

public abstract class AbstractCompanyTypeListView<C extends CompanyTypeSetController> extends AbstractCompanyTypeSetView<C> {

    protected EntitySetAdapter<CompanyType> adapter;

    protected AbsListView listView;

    protected ProgressDialog progressDialog;

    public AbstractCompanyTypeListView(ActivityContext context) {
        super(context);
        // This runs inside the constructor, so fields declared in a subclass are still unset while
        // createContentView and initListView execute. Overrides must not depend on them.
        View contentView = createContentView();
        init(contentView);
    }

    protected boolean loading;

    /**
     * The LinkedHashSet keeps items in arrival order and ignores an item already present, as
     * judged by Item's equals and hashCode. A page that repeats an item therefore does not show it
     * twice.
     */
    protected Collection<Item<CompanyType>> cache = new LinkedHashSet<Item<CompanyType>>();

    protected class LoadListener implements OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // load the next page once the last item becomes visible
            if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
                // Example: with 10 items and 4 visible from index 6, 6 + 4 >= 10 triggers a load.
                // onScroll fires repeatedly near the bottom, and the loading check in next turns
                // the extra calls into no-ops.
                next();
            }
        }

    }

    @Override
    protected void refresh() {

        // A refresh that no page request started (a reload or a removal) replaces the cached items.
        if (!loading) {
            cache.clear();
        }

        // Cleared before the merge so the next scroll to the bottom can request another page.
        loading = false;

        hideProgress();

        cache.addAll(items);

        // The cache is copied into a new positional list because the adapter looks items up by
        // index.
        ArrayList<Item<CompanyType>> list = new ArrayList<Item<CompanyType>>();

        list.addAll(cache);

        adapter.setItems(list);

    }

    protected EntitySetAdapter<CompanyType> createAdapter() {
        return new EntitySetAdapter<CompanyType>(context) {
            @Override
            protected View getView(int position, View convertView, ViewGroup parent, List<Item<CompanyType>> items, ActivityContext context) {
                return getItemView(position, convertView, parent, items, context);
            }
        };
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

    protected View createContentView() {
        initListView();
        return listView;
    }

    protected abstract View createItemView(View convertView, Item<CompanyType> item, ActivityContext context);

    protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<CompanyType>> items, ActivityContext context) {
        // position comes from the adapter, so it lies within the list it was given.
        return createItemView(convertView, items.get(position), context);
    }

    protected void next() {
        if (!loading) {
            // At the end nothing is requested and loading stays false. Only a dialog that is
            // already showing is closed.
            if (controller.getNavigator().isEnd()) {
                hideProgress();
            } else {
                // The flag is set before the request so that scroll events arriving while the page
                // is in flight request nothing more.
                loading = true;
                showProgress();
                controller.getNavigator().next();
            }
        }

    }

    protected void setEvents() {
        listView.setOnScrollListener(new LoadListener());
        listView.setOnItemClickListener(new ItemClickListener<CompanyType>(adapter) {
            @Override
            protected void onItemClick(Item<CompanyType> item, ActivityContext context) {
                controller.edit(item.getEntity());
            }
        });

    }

    protected void showProgress() {
        // The dialog is created lazily, and hideProgress discards it, so each show after a hide
        // builds a new dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.show();
    }

    protected void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
