/*
 * Base courier list view with endless scrolling. It builds a ListView backed by an adapter whose
 * rows come from the abstract createItemView. Reaching the last row asks the controller's
 * navigator for the next page and shows a progress dialog. refresh merges the incoming items into
 * an insertion-ordered cache and gives the adapter a copy. The loading flag ties these together: a
 * page request sets it, which makes the next refresh append instead of replace and blocks further
 * requests until that refresh arrives. Tapping a row asks the controller to edit that courier.
 */
package com.galravan.android.subsystem.courier.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.courier.set.CourierSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Courier;

public abstract class AbstractCourierListView<C extends CourierSetController> extends AbstractCourierSetView<C> {

  /**
   * LinkedHashSet keeps the order of arrival and ignores an item equal to one already held, so
   * overlapping pages add no duplicate rows.
   */
  protected Collection<Item<Courier>> cache = new LinkedHashSet<Item<Courier>>();

  protected EntitySetAdapter<Courier> adapter;

  protected AbsListView listView;

  protected boolean loading;

  protected ProgressDialog progressDialog;

  /**
   * createContentView runs inside this constructor, so a subclass override runs before the
   * subclass's own field initializers.
   */
  public AbstractCourierListView(ActivityContext context) {
    super(context);
    init(createContentView());
  }

  protected EntitySetAdapter<Courier> createAdapter() {
    return new EntitySetAdapter<Courier>(context) {
      @Override
      protected android.view.View getView(int position, android.view.View convertView, ViewGroup parent, List<Item<Courier>> items, ActivityContext context) {
        return AbstractCourierListView.this.getItemView(position, convertView, parent, items, context);
      }

    };
  }

  protected android.view.View createContentView() {
    initListView();
    return listView;
  }

  protected abstract android.view.View createItemView(android.view.View convertView, Item<Courier> item, ActivityContext context);

  protected android.view.View getItemView(int position, android.view.View convertView, ViewGroup parent, List<Item<Courier>> items, ActivityContext context) {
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
   * While a page is pending, repeated scroll events do nothing; once the navigator is at its end,
   * only the dialog is hidden.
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
    // A refresh that no page request started (a reload or a removal) replaces the cached items.
    if (!loading) {
      cache.clear();
    }
    // Clearing the flag lets the next scroll to the bottom request another page.
    loading = false;
    hideProgress();
    cache.addAll(items);
    // The adapter gets its own list, so later changes to the cache do not alter the rows it is
    // showing.
    List<Item<Courier>> newItems = new ArrayList<Item<Courier>>();
    newItems.addAll(cache);
    adapter.setItems(newItems);
  }

  protected void setEvents() {
    listView.setOnScrollListener(new LoadListener());
    listView.setOnItemClickListener(new ItemClickListener<Courier>(adapter) {

      @Override
      protected void onItemClick(Item<Courier> item, ActivityContext context) {
        controller.edit(item.getEntity());
      }

    });
  }

  /**
   * An existing dialog is reused; hideProgress discards it, so the next call creates a new one.
   */
  protected void showProgress() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(context);
    }
    progressDialog.show();
  }

  protected class LoadListener implements AbsListView.OnScrollListener {

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // Example: firstVisibleItem 15 plus 5 visible is 20, which reaches totalItemCount 20 and
      // asks for the next page; an empty list (total 0) never triggers a request.
      if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
        next();
      }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

  }

}
