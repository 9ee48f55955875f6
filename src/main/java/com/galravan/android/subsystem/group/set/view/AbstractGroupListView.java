/*
 * Shows groups in a scrolling list that loads more items as the user reaches the bottom. The
 * constructor builds the list and its adapter, and the adapter hands each row to the
 * createItemView hook that subclasses supply. A scroll listener calls next, which asks the
 * controller's navigator for another page and shows a progress dialog. When refresh runs, the
 * inherited items are appended to an ordered cache that feeds the adapter. The loading flag links
 * these steps: next sets it and refresh clears it.
 */
package com.galravan.android.subsystem.group.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.group.set.GroupSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Group;

public abstract class AbstractGroupListView<C extends GroupSetController> extends AbstractGroupSetView<C> {

    protected EntitySetAdapter<Group> adapter;
    protected AbsListView listView;
    protected ProgressDialog progressDialog;
    /**
     * True between a page request in next and the following refresh; it stops repeated scroll
     * events from asking for the same page again.
     */
    protected boolean loading;
    /**
     * A LinkedHashSet keeps arrival order and skips items equal to ones already held, so a page
     * overlapping the previous one adds no duplicate rows.
     */
    protected Collection<Item<Group>> cache = new LinkedHashSet<Item<Group>>();

    public AbstractGroupListView(ActivityContext context) {
        super(context);
        // Overrides of createContentView, newListView or createAdapter run here, before a subclass
        // constructor body, so they must not rely on subclass fields.
        init(createContentView());
    }

    protected EntitySetAdapter<Group> createAdapter() {
        return new EntitySetAdapter<Group>(context) {
            @Override
            protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent, List<Item<Group>> items, ActivityContext context) {
                // Routes the adapter's row request through getItemView, so a subclass can override
                // either that hook or createItemView.
                return AbstractGroupListView.this.getItemView(position, convertView, parent, items, context);
            }
        };
    }

    protected android.view.View createContentView() {
        initListView();
        return listView;
    }

    protected abstract android.view.View createItemView(android.view.View view, Item<Group> item, ActivityContext context);

    protected android.view.View getItemView(final int position, android.view.View view, final ViewGroup parent, final List<Item<Group>> items, ActivityContext context) {
        // The position must be within the adapter's current list; the recycled view is passed on
        // unchanged.
        return createItemView(view, items.get(position), context);
    }

    protected void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Dropping the reference makes the next showProgress build a new dialog, and makes
            // repeat calls do nothing.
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
            // At the end only the dialog is dismissed and loading stays false, so later scroll
            // events reach here and return quickly.
            if (controller.getNavigator().isEnd()) {
                hideProgress();
            } else {
                loading = true;
                showProgress();
                // The page arrives later; refresh is what clears loading again.
                controller.getNavigator().next();
            }
        }
    }

    @Override
    protected void refresh() {
        // A refresh that no page request started means the item set was replaced.
        if (!loading) {
            cache.clear();
        }
        loading = false;
        hideProgress();
        // Example: after page one the cache holds A, B; a page with B, C leaves it as A, B, C.
        cache.addAll(items);
        ArrayList<Item<Group>> list = new ArrayList<Item<Group>>();
        // Copies the set into a fresh list for the adapter, keeping the cache's order.
        list.addAll(cache);
        adapter.setItems(list);
    }

    protected void setEvents() {
        listView.setOnScrollListener(new LoadListener());
        listView.setOnItemClickListener(new ItemClickListener<Group>(adapter) {
            @Override
            protected void onItemClick(Item<Group> item, ActivityContext context) {
                // A tapped row hands its group entity to the controller for editing.
                controller.edit(item.getEntity());
            }
        });
    }

    protected void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        // Reuses an existing dialog, so showing it twice does not stack two dialogs.
        progressDialog.show();
    }

    // Loads the next page once the end of the list becomes visible
    protected class LoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // An empty list is skipped, so an empty adapter never starts a load from scrolling.
            if (totalItemCount > 0) {
                // Example: first 10, visible 5, total 15 gives 15 >= 15, so the last row is on
                // screen and next runs; repeat calls are absorbed by the loading guard.
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    AbstractGroupListView.this.next();
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
        }
    }
}
