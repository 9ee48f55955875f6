/*
 * Shows InfoClassification items as a scrolling list that loads further pages on demand. The
 * constructor builds the adapter, the list and its listeners. When the last row scrolls into view,
 * the scroll listener calls next(), which shows a progress dialog and asks the controller's
 * navigator for another page. When that page arrives, refresh() merges it into the cache and gives
 * the adapter a fresh copy of the list. The loading flag is shared by next() and refresh(): it
 * blocks duplicate requests and tells refresh() whether to append to the cache or start over.
 */
package com.galravan.android.subsystem.infoclassification.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.infoclassification.set.InfoClassificationSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.InfoClassification;

public abstract class AbstractInfoClassificationListView<C extends InfoClassificationSetController> extends AbstractInfoClassificationSetView<C> {

  protected EntitySetAdapter<InfoClassification> adapter;

  protected AbsListView listView;

  /**
   * True from next() until the following refresh(); while it is set, further scroll events request
   * nothing.
   */
  protected boolean loading;

  protected ProgressDialog progressDialog;

  /**
   * A LinkedHashSet keeps rows in arrival order and drops an item that arrives twice, so each
   * requested page appends only new items to what is already shown.
   */
  protected Collection<Item<InfoClassification>> cache = new LinkedHashSet<Item<InfoClassification>>();

  /**
   * createContentView() runs here, so the adapter, list and listeners are built before any
   * subclass constructor body runs.
   */
  public AbstractInfoClassificationListView(ActivityContext context) {
    super(context);
    init(createContentView());
  }

  protected EntitySetAdapter<InfoClassification> createAdapter() {
    return new EntitySetAdapter<InfoClassification>(context) {
      @Override
      protected View getView(int position, View convertView, ViewGroup parent, List<Item<InfoClassification>> items, ActivityContext context) {
        return AbstractInfoClassificationListView.this.getItemView(position, convertView, parent, items, context);
      }
    };
  }

  protected View createContentView() {
    initListView();
    return listView;
  }

  protected abstract View createItemView(View convertView, Item<InfoClassification> item, ActivityContext context);

  protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<InfoClassification>> items, ActivityContext context) {
    return createItemView(convertView, items.get(position), context);
  }

  /**
   * Clearing the field makes the next showProgress() build a new dialog instead of reusing a
   * dismissed one.
   */
  protected void hideProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  /**
   * The adapter must exist before setEvents(), because the item click listener is built around it.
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
      // At the end of the data no request is made, and any dialog still showing is closed.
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
    // This runs when a page arrives: clear loading, merge it into the cache, and give the adapter
    // a new list built from the whole cache. A refresh that next() did not request is a reload,
    // so it starts from an empty cache.
    if (!loading) {
      cache.clear();
    }
    loading = false;
    hideProgress();
    cache.addAll(items);
    ArrayList<Item<InfoClassification>> list = new ArrayList<Item<InfoClassification>>();
    list.addAll(cache);
    adapter.setItems(list);

  }

  protected void setEvents() {
    listView.setOnScrollListener(new LoadListener());
    listView.setOnItemClickListener(new ItemClickListener<InfoClassification>(adapter) {
      @Override
      protected void onItemClick(Item<InfoClassification> item, ActivityContext context) {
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
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // This fires once the last row is on screen: with a first visible row of 10, 5 rows visible
      // and 15 in total, 10 + 5 >= 15, so next() is called. The count check stops an empty list,
      // where 0 + 0 >= 0, from requesting pages.
      if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
        next();
      }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
  }

}
