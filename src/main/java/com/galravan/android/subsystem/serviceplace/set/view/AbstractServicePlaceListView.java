/*
 * Shows service places in a scrolling list that loads more entries as the user reaches the bottom.
 * The constructor builds the list widget and an adapter that passes each row to the subclass's
 * createItemView. It also wires a scroll listener and a row-click listener. Reaching the last row
 * calls next, which sets the loading flag, shows a progress dialog and asks the controller's
 * navigator for the next page. When refresh later runs, it clears the flag, hides the dialog and
 * merges the inherited items into an ordered cache that feeds the adapter. Tapping a row hands its
 * entity to the controller's edit.
 */
package com.galravan.android.subsystem.serviceplace.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.serviceplace.set.ServicePlaceSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ServicePlace;

public abstract class AbstractServicePlaceListView<C extends ServicePlaceSetController> extends AbstractServicePlaceSetView<C> {

  protected EntitySetAdapter<ServicePlace> adapter;

  protected AbsListView listView;

  /**
   * True from the moment next requests a page until refresh runs. It stops repeated scroll events
   * from asking for the same page twice, and it tells refresh to append to the cache rather than
   * reset it.
   */
  protected boolean loading;

  protected ProgressDialog progressDialog;

  /**
   * A LinkedHashSet keeps rows in arrival order and drops an item equal to one already held, so a
   * page that repeats earlier entries adds no duplicate rows.
   */
  protected Collection<Item<ServicePlace>> cache = new LinkedHashSet<Item<ServicePlace>>();

  public AbstractServicePlaceListView(ActivityContext context) {
    super(context);
    // Runs inside the superclass chain, before a subclass's own field initializers and constructor
    // body, so createContentView overrides must not rely on subclass fields.
    init(createContentView());
  }

  protected EntitySetAdapter<ServicePlace> createAdapter() {
    return new EntitySetAdapter<ServicePlace>(context) {
      @Override
      protected android.view.View getView(int position, android.view.View view, ViewGroup viewGroup, List<Item<ServicePlace>> items, ActivityContext context) {
        return AbstractServicePlaceListView.this.getItemView(position, view, viewGroup, items, context);
      }
    };
  }

  protected android.view.View createContentView() {
    initListView();
    return listView;
  }

  protected abstract android.view.View createItemView(android.view.View view, Item<ServicePlace> item, ActivityContext context);

  /**
   * The recycled view is passed through, but createItemView decides whether to reuse it.
   */
  protected android.view.View getItemView(int position, android.view.View view, ViewGroup viewGroup, List<Item<ServicePlace>> items, ActivityContext context) {
    return createItemView(view, items.get(position), context);
  }

  /**
   * Nulls the dialog after dismissing, so showProgress creates a fresh one next time.
   */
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

  protected void next() {
    if (!loading) {
      // At the end of the data no request is made; the dialog is only closed in case one is still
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

  @Override
  protected void refresh() {
    // A refresh that no page request started is a reload, so the cache starts over.
    if (!loading) {
      cache.clear();
    }
    // Any refresh ends a pending load, so a later scroll to the bottom can request again.
    loading = false;
    hideProgress();
    cache.addAll(items);

    // The adapter takes a List while the cache is a set, so the cache is copied in its insertion
    // order.
    List<Item<ServicePlace>> list = new ArrayList<Item<ServicePlace>>();
    list.addAll(cache);
    adapter.setItems(list);
  }

  protected void setEvents() {
    listView.setOnScrollListener(new LoadListener());

    listView.setOnItemClickListener(new ItemClickListener<ServicePlace>(adapter) {
      @Override
      protected void onItemClick(Item<ServicePlace> item, ActivityContext context) {
        controller.edit(item.getEntity());
      }
    });
  }

  /**
   * Reuses a dialog that is still held, and creates one only after hideProgress has cleared it.
   */
  protected void showProgress() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(context);
    }
    progressDialog.show();
  }

  protected class LoadListener implements AbsListView.OnScrollListener {

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // load the next page once the last item becomes visible
      if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
        // For example, with the first visible row at 10, 5 rows visible and 15 in total, 10 + 5 >=
        // 15 triggers a load. The totalItemCount check keeps an empty list from triggering one.
        next();
      }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

  }

}
