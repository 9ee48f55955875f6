/*
 * Shows payments in a scrolling list that loads more pages when the user scrolls to the end. The
 * constructor builds the list, its adapter and its scroll and click listeners. Reaching the last
 * row calls next(), which sets the loading flag, shows a progress dialog and asks the controller's
 * navigator for another page. When refresh() runs later, it merges the items into the cache and
 * clears the flag. Subclasses supply each row's view, and a row click passes its payment to the
 * controller's edit.
 */
package com.galravan.android.subsystem.payment.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.payment.set.PaymentNavigator;
import com.galravan.android.subsystem.payment.set.PaymentSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Payment;

public abstract class AbstractPaymentListView<C extends PaymentSetController> extends AbstractPaymentSetView<C> {

  /**
   * Keeps items in the order they were first added; the set skips any item equal to one already
   * held, so a page that repeats a row does not show it twice.
   */
  protected Collection<Item<Payment>> cache = new LinkedHashSet<Item<Payment>>();

  protected EntitySetAdapter<Payment> adapter;
  protected AbsListView listView;
  protected ProgressDialog progressDialog;
  /**
   * True from the time next() asks for a page until refresh() runs. It stops further scroll events
   * from asking again, and it tells refresh() to append to the cache rather than start over.
   */
  protected boolean loading;

  public AbstractPaymentListView(ActivityContext context) {
    super(context);
    // The list and adapter are built here, so they exist before any refresh() or scroll event uses
    // them.
    init(createContentView());
  }

  protected EntitySetAdapter<Payment> createAdapter() {
    return new EntitySetAdapter<Payment>(context) {
      protected android.view.View getView(int position,
          android.view.View convertView, ViewGroup parent,
          List<Item<Payment>> items, ActivityContext context) {
        // Rows go through getItemView, so a subclass can override either that method or
        // createItemView.
        return getItemView(position, convertView, parent, items, context);
      }
    };
  }

  protected android.view.View createContentView() {
    initListView();
    return listView;
  }

  protected abstract android.view.View createItemView(
      android.view.View convertView, Item<Payment> item,
      ActivityContext context);

  protected android.view.View getItemView(int position,
      android.view.View convertView, ViewGroup parent,
      List<Item<Payment>> items, ActivityContext context) {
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

  protected void next() {
    // While a page is still pending, extra scroll events do nothing.
    if (!loading) {
      PaymentNavigator navigator = controller
          .getNavigator();
      if (!navigator.isEnd()) {
        // The flag is set before navigator.next(), so a scroll event fired during the request
        // cannot start a second one.
        loading = true;
        showProgress();
        navigator.next();
      } else {
        // At the end of the data, no request is made and any open dialog is closed.
        hideProgress();
      }
    }
  }

  protected void refresh() {
    // A refresh that next() did not request is a reload, so the cache starts over.
    if (!loading) {
      cache.clear();
    }
    loading = false;
    hideProgress();
    // Pages build up: each requested page merges its items into everything shown so far, then
    // gives the adapter a fresh list copied from the set.
    cache.addAll(items);
    List<Item<Payment>> list = new ArrayList<Item<Payment>>();
    list.addAll(cache);
    adapter.setItems(list);
  }

  protected void setEvents() {
    listView.setOnScrollListener(new LoadListener());
    listView
        .setOnItemClickListener(new ItemClickListener<Payment>(adapter) {
          protected void onItemClick(Item<Payment> item,
              ActivityContext context) {
            // The entity of the clicked item goes to the controller, which handles editing it.
            controller.edit(item.getEntity());
          }
        });
  }

  protected void showProgress() {
    // One dialog is reused until hideProgress() dismisses it and drops it; the next show then
    // creates a new one.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(context);
    }
    progressDialog.show();
  }

  protected class LoadListener implements AbsListView.OnScrollListener {

    public void onScroll(AbsListView view, int firstVisibleItem,
        int visibleItemCount, int totalItemCount) {
      // An empty list (totalItemCount 0) never asks for a page from here.
      if (totalItemCount > 0) {
        // With 20 rows, the first visible at 15 and 5 visible, 15 + 5 = 20 reaches the end and
        // asks for the next page; with the first visible at 10, 15 < 20 does not.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
          next();
        }
      }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

  }

}
