/*
 * Shows users in a scrolling list that fetches more pages as the user reaches the bottom. Reaching
 * the end calls next, which shows a progress dialog and asks the controller's navigator for the
 * next page. refresh merges the current items into an insertion-ordered cache and hands the
 * adapter a fresh list. The loading flag ties the two steps: it marks a refresh as an appended
 * page rather than a reload, and it blocks a second page request while one is pending. Tapping a
 * row asks the controller to edit that user.
 */
package com.galravan.android.subsystem.user.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.user.set.UserSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.User;

public abstract class AbstractUserListView<C extends UserSetController> extends AbstractUserSetView<C> {

    protected EntitySetAdapter<User> adapter;

    protected AbsListView listView;

    protected boolean loading;

    protected ProgressDialog progressDialog;

    /**
     * LinkedHashSet keeps rows in the order they were first added and drops items equal to ones
     * already held, so a user repeated on a later page is listed once.
     */
    protected Collection<Item<User>> cache = new LinkedHashSet<Item<User>>();

    public AbstractUserListView(ActivityContext context) {
        super(context);
        // The list is built inside the constructor, so subclass overrides of createContentView,
        // newListView, createAdapter or setEvents run before subclass fields are initialised.
        init(createContentView());
    }

    protected EntitySetAdapter<User> createAdapter() {
        return new EntitySetAdapter<User>(context) {
            @Override
            protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent,
                                   List<Item<User>> items, ActivityContext context) {
                // Routes each row back to the outer view, so subclasses only implement
                // createItemView.
                return AbstractUserListView.this.getItemView(position, convertView, parent, items, context);
            }
        };
    }

    protected android.view.View createContentView() {
        initListView();
        return listView;
    }

    protected abstract android.view.View createItemView(android.view.View convertView, Item<User> item, ActivityContext context);

    protected android.view.View getItemView(
            int position,
            android.view.View convertView,
            ViewGroup parent,
            List<Item<User>> items,
            ActivityContext context
    ) {
        // convertView is passed on, which leaves any reuse of row views to createItemView.
        return createItemView(convertView, items.get(position), context);
    }

    protected void hideProgress() {
        // Does nothing when no dialog is showing; clearing the field makes showProgress build a
        // new dialog next time.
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
        // While a page request is pending, further scroll-end events are ignored.
        if (!loading) {
            if (controller.getNavigator().isEnd()) {
                // At the end there is nothing more to load, so only the dialog is hidden.
                hideProgress();
            } else {
                // The flag is set before the request so that refresh appends the page to the
                // cache; refresh clears it again.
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
        // Clearing the flag lets the next scroll to the end request another page.
        loading = false;
        hideProgress();
        // Example: the cache holds A and B, and the new items are B and C, so the adapter receives
        // A, B, C.
        cache.addAll(items);
        List<Item<User>> list = new ArrayList<Item<User>>();
        list.addAll(cache);
        adapter.setItems(list);
    }

    protected void setEvents() {
        // Scroll events drive paging, and a tap passes the row's user to controller.edit.
        listView.setOnScrollListener(new LoadListener());
        listView.setOnItemClickListener(new ItemClickListener<User>(adapter) {
            @Override
            protected void onItemClick(Item<User> item, ActivityContext context) {
                AbstractUserListView.this.controller.edit(item.getEntity());
            }
        });
    }

    protected void showProgress() {
        // One dialog is reused across shows until hideProgress drops it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.show();
    }

    /** Loads the next page once the list is scrolled to its end. */
    protected class LoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: with 20 rows, 15 as the first visible and 5 visible, 20 >= 20 triggers
            // next. The totalItemCount check skips an empty list, where 0 + 0 >= 0 would also
            // hold.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                AbstractUserListView.this.next();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }
}
