/*
 * Shows company recorder items in a scrolling list that asks the controller's navigator for
 * further pages when the user scrolls to the bottom. The constructor builds the adapter and list,
 * wires the scroll and click listeners, and hands the list to init. next() sets the loading flag
 * and shows a progress dialog before requesting a page. refresh() clears the flag, hides the
 * dialog and adds the new items to an insertion-ordered cache, so the adapter gets every page
 * loaded so far. Tapping a row passes its entity to the controller's edit.
 */
package com.galravan.android.subsystem.companyrecorder.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.companyrecorder.set.CompanyRecorderSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.CompanyRecorder;

/**
 * 基于列表视图实现的单向滚动浏览视图。
 * 
 * @param <C>
 *            控制器的类型。
 */
public abstract class AbstractCompanyRecorderListView<C extends CompanyRecorderSetController> extends AbstractCompanyRecorderSetView<C> {

    /**
     * Built in initListView; its getView goes through getItemView, so subclasses only have to
     * supply createItemView.
     */
    protected EntitySetAdapter<CompanyRecorder> adapter;

    protected AbsListView listView;

    /**
     * True from a next() request until the following refresh(). It stops repeated onScroll calls
     * from requesting the same page twice, and it tells refresh() whether to append or start over.
     */
    protected boolean loading;

    /**
     * Created lazily by showProgress and set back to null by hideProgress, so a show after a hide
     * builds a new dialog.
     */
    protected ProgressDialog progressDialog;

    /**
     * The LinkedHashSet keeps first-seen order and ignores an item added again when it is equal to
     * one already cached.
     */
    protected Collection<Item<CompanyRecorder>> cache = new LinkedHashSet<Item<CompanyRecorder>>();

    public AbstractCompanyRecorderListView(ActivityContext context) {
        super(context);
        // createContentView runs inside this constructor, so any subclass override of it,
        // newListView or createAdapter runs before the subclass's own field initializers.
        init(createContentView());
    }

    protected EntitySetAdapter<CompanyRecorder> createAdapter() {
        EntitySetAdapter<CompanyRecorder> result = new EntitySetAdapter<CompanyRecorder>(context) {

            @Override
            protected View getView(int position, View convertView,
                    ViewGroup parent, List<Item<CompanyRecorder>> items,
                    ActivityContext context) {
                // Routed through the outer instance so that subclass overrides of getItemView or
                // createItemView take effect.
                return AbstractCompanyRecorderListView.this.getItemView(
                        position, convertView, parent, items, context);
            }

        };
        return result;
    }

    protected View createContentView() {
        initListView();
        return listView;
    }

    /**
     * 创建一个项视图。
     * 
     * @param recycle
     *            复用的项视图，或者null。
     * @param item
     *            项。
     * @param context
     *            上下文。
     * @return 项视图。
     */
    protected abstract View createItemView(View recycle,
            Item<CompanyRecorder> item, ActivityContext context);

    protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<CompanyRecorder>> items,
            ActivityContext context) {
        // convertView is the recycled row, or null when there is none, so createItemView must
        // handle both cases.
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

        // The adapter must exist before it is attached, and setEvents runs afterwards because the
        // click listener is built with the adapter.
        listView.setAdapter(adapter);

        setEvents();
    }

    protected AbsListView newListView() {
        return new ListView(getContext());
    }

    protected void next() {
        if (!loading) {
            // Once the navigator reports its end, no page is requested and the dialog is only
            // hidden, so further scrolls to the bottom do nothing.
            if (controller.getNavigator().isEnd()) {
                hideProgress();
            } else {
                // Set before the request so that onScroll calls arriving while the page is loading
                // do not call next() again.
                loading = true;
                showProgress();
                controller.getNavigator().next();
            }
        }
    }

    @Override
    protected void refresh() {
        if (!loading) {
            // Not a page requested by next(), so the navigator has loaded again from the start.
            cache.clear();
        }
        loading = false;
        hideProgress();
        // For example, if the cache holds A and B and a requested page brings B and C, the cache
        // becomes A, B, C.
        cache.addAll(items);
        ArrayList<Item<CompanyRecorder>> temp = new ArrayList<Item<CompanyRecorder>>();
        // The adapter receives a new list built from the cache rather than the cache itself.
        temp.addAll(cache);
        adapter.setItems(temp);
    }

    protected void setEvents() {
        listView.setOnScrollListener(new LoadListener());

        listView.setOnItemClickListener(new ItemClickListener<CompanyRecorder>(adapter) {
            @Override
            protected void onItemClick(Item<CompanyRecorder> item,
                    ActivityContext context) {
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
            // For example, first 15, visible 5 and total 20 gives 20 >= 20, so next() runs. The
            // total > 0 check keeps an empty list, where 0 >= 0, from triggering it.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                next();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // do nothing.
        }

    }

}
