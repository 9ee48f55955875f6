/*
 * A scrolling list of gift templates that asks the controller's navigator for the next page
 * whenever the user reaches the bottom, showing a progress dialog while the request runs. Each
 * refresh merges the inherited items into an insertion-ordered set cache and gives the adapter a
 * fresh list copied from it. The loading flag links the two halves: next() sets it before
 * requesting a page, and refresh() clears it, so a refresh that no page request started replaces
 * the cache rather than extending it. Subclasses supply only the row view through createItemView.
 */
package com.galravan.android.subsystem.gifttemplate.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.gifttemplate.set.GiftTemplateSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.GiftTemplate;

public abstract class AbstractGiftTemplateListView<C extends GiftTemplateSetController> extends AbstractGiftTemplateSetView<C> {

    /**
     * Created by createAdapter in initListView; its rows come from getItemView.
     */
    protected EntitySetAdapter<GiftTemplate> adapter;

    protected AbsListView listView;

    /**
     * True from a page request in next() until the following refresh(); it also stops repeated
     * scroll events from sending duplicate requests.
     */
    protected boolean loading;

    /**
     * A LinkedHashSet keeps items in first-seen order and drops an item already present, so a page
     * that repeats earlier items does not show them twice.
     */
    protected Collection<Item<GiftTemplate>> cache = new LinkedHashSet<Item<GiftTemplate>>();

    protected ProgressDialog progressDialog;

    public AbstractGiftTemplateListView(ActivityContext context) {
        super(context);
        // Runs after super(context), so field initializers such as cache have already run when the
        // list view is built.
        init(createContentView());
    }

    protected EntitySetAdapter<GiftTemplate> createAdapter() {
        // The anonymous adapter hands every row back to getItemView, so subclasses shape rows
        // without writing their own adapter.
        return new EntitySetAdapter<GiftTemplate>(context) {

            @Override
            protected View getView(int position, View convertView, ViewGroup parent, List<Item<GiftTemplate>> items,
                    ActivityContext context) {
                return AbstractGiftTemplateListView.this.getItemView(position, convertView, parent, items,
                        context);
            }

        };
    }

    protected View createContentView() {
        initListView();
        return listView;
    }

    protected abstract View createItemView(View convertView,
            Item<GiftTemplate> item, ActivityContext context);

    protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<GiftTemplate>> items,
            ActivityContext context) {
        // The row is chosen by position from the adapter's current list, which refresh() rebuilds
        // from the cache.
        return createItemView(convertView, items.get(position), context);
    }

    protected void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Dropping the reference makes the next showProgress() create a new dialog instead of
            // showing a dismissed one.
            progressDialog = null;
        }
    }

    protected void initListView() {
        // The adapter must exist before the list view gets it, and setEvents() comes last because
        // its click listener wraps the adapter.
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
            // At the end of the data nothing is requested, and any dialog still open is closed.
            if (controller.getNavigator().isEnd()) {
                hideProgress();
            } else {
                // The flag is set before the request so scroll callbacks fired while it runs do
                // nothing.
                loading = true;
                showProgress();
                controller.getNavigator().next();
            }
        }
    }

    @Override
    protected void refresh() {
        // A refresh that no page request started means the item set was replaced.
        if (!loading) {
            // Example: the cache holds 20 items from two pages; a refresh after next() adds page
            // three to those 20, while any other refresh clears them and shows only the new items.
            cache.clear();
        }
        loading = false;
        hideProgress();
        cache.addAll(items);
        // A new list is built each time, so the adapter never holds the cache itself.
        List<Item<GiftTemplate>> newList = new ArrayList<Item<GiftTemplate>>();
        newList.addAll(cache);
        adapter.setItems(newList);
    }

    protected void setEvents() {
        listView.setOnScrollListener(new LoadListener());
        listView.setOnItemClickListener(new ItemClickListener<GiftTemplate>(adapter) {

            @Override
            protected void onItemClick(Item<GiftTemplate> item,
                    ActivityContext context) {
                // A row click opens that gift template for editing through the controller.
                controller.edit(item.getEntity());
            }

        });
    }

    protected void showProgress() {
        if (progressDialog == null) {
            // Created lazily and reused across shows until hideProgress() drops it.
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.show();
    }

    protected class LoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                int visibleItemCount, int totalItemCount) {

            // Example: firstVisibleItem 10 plus visibleItemCount 5 reaches totalItemCount 15, so
            // next() runs; the count check keeps an empty list from starting a load.
            if (totalItemCount > 0
                    && firstVisibleItem + visibleItemCount >= totalItemCount) {
                next();
            }

        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

    }

}
