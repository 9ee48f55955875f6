/*
 * Shows point rules in a scrolling list that asks for more as the user reaches its end. A scroll
 * listener calls next(), which asks the controller's navigator for more rules, sets the loading
 * flag and shows a progress dialog. A later refresh() merges the current items into an
 * insertion-ordered cache and hands the adapter a list built from it. Clicking a row passes its
 * entity to the controller's edit method. Subclasses supply the view for each row.
 */
package com.galravan.android.subsystem.pointrule.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.pointrule.set.PointRuleNavigator;
import com.galravan.android.subsystem.pointrule.set.PointRuleSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.PointRule;

public abstract class AbstractPointRuleListView<C extends PointRuleSetController> extends AbstractPointRuleSetView<C> {

    /**
     * Created on demand by showProgress and dropped by hideProgress, so null means no dialog is
     * open.
     */
    protected ProgressDialog progressDialog;

    protected AbsListView listView;

    protected EntitySetAdapter<PointRule> adapter;

    /**
     * A LinkedHashSet keeps rows in arrival order and skips an item equal to one already held.
     */
    protected Collection<Item<PointRule>> cache = new LinkedHashSet<Item<PointRule>>();

    /**
     * Set by next() while a request is outstanding and cleared by refresh(); it blocks a second
     * request and tells refresh() to append instead of reset.
     */
    protected boolean loading;

    public AbstractPointRuleListView(ActivityContext context) {
        super(context);
        // This runs before any subclass field initializers, so overrides of createContentView,
        // newListView or createAdapter must not rely on subclass fields.
        init(createContentView());
    }

    protected EntitySetAdapter<PointRule> createAdapter() {
        return new EntitySetAdapter<PointRule>(context) {
            @Override
            protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent, List<Item<PointRule>> items, ActivityContext ctx) {
                // Row rendering is routed back to the view, so subclasses override getItemView or
                // createItemView rather than the adapter.
                return AbstractPointRuleListView.this.getItemView(position, convertView, parent, items, ctx);
            }
        };
    }

    protected android.view.View createContentView() {
        initListView();
        return listView;
    }

    protected abstract android.view.View createItemView(android.view.View convertView, Item<PointRule> item, ActivityContext ctx);

    protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent, List<Item<PointRule>> items, ActivityContext ctx) {
        // The position indexes the list the adapter was last given, which refresh() builds from
        // the cache.
        Item<PointRule> item = items.get(position);
        android.view.View itemView = createItemView(convertView, item, ctx);
        return itemView;
    }

    protected void hideProgress() {
        if (progressDialog != null) {
            // Nulling after dismiss lets the next showProgress build a new dialog; a second call
            // does nothing.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    protected void initListView() {
        // The adapter must exist before setAdapter and setEvents, because the click listener is
        // built around it.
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
            PointRuleNavigator navigator = controller.getNavigator();
            // At the end no request is made, the dialog is closed and loading stays false.
            if (navigator.isEnd()) {
                hideProgress();
            } else {
                // The flag is raised before navigator.next(), so scroll callbacks that arrive
                // before refresh() do not send a second request.
                loading = true;
                showProgress();
                navigator.next();
            }
        }
    }

    @Override
    protected void refresh() {
        // A refresh that next() did not request is a reload, so the cache starts over.
        if (!loading) {
            cache.clear();
        }
        // Clearing the flag lets the next scroll to the bottom call next() again.
        loading = false;
        hideProgress();
        // Example: after a next() with the cache holding A, B and items holding C, D, the adapter
        // gets A, B, C, D; on a reload it gets only C, D.
        cache.addAll(items);
        // A new list is built each time, so the adapter is never handed the cache itself.
        ArrayList<Item<PointRule>> arrayList = new ArrayList<Item<PointRule>>();
        arrayList.addAll(cache);
        adapter.setItems(arrayList);
    }

    protected void setEvents() {
        AbsListView.OnScrollListener loadListener = new LoadListener();
        listView.setOnScrollListener(loadListener);

        ItemClickListener<PointRule> itemClickListener = new ItemClickListener<PointRule>(adapter) {
            @Override
            protected void onItemClick(Item<PointRule> item, ActivityContext ctx) {
                AbstractPointRuleListView.this.controller.edit(item.getEntity());
            }
        };
        listView.setOnItemClickListener(itemClickListener);
    }

    protected void showProgress() {
        if (progressDialog == null) {
            // An existing dialog is reused, so repeated calls show one dialog.
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.show();
    }

    protected class LoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: first visible 10, 5 visible, 15 in total gives 15 >= 15, so next() runs.
            // The totalItemCount > 0 check stops an empty list from passing, since 0 + 0 >= 0.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                AbstractPointRuleListView.this.next();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }

}
