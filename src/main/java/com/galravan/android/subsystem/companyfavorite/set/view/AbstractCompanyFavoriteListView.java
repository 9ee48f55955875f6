/*
 * Shows company favorites in a scrolling list and loads further pages as the user nears the
 * bottom. The constructor builds the adapter and list, then wires the scroll and click listeners.
 * A scroll to the end calls next(), which asks the controller's navigator for more and shows a
 * progress dialog. When results arrive, refresh() merges them into an ordered, de-duplicated
 * cache, republishes the whole cache to the adapter, and clears the loading flag so the next page
 * can be requested.
 */
package com.galravan.android.subsystem.companyfavorite.set.view;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.companyfavorite.set.CompanyFavoriteSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import web.application.entity.CompanyFavorite;

/**
 * A CompanyFavorite view displays itself as a ListView.
 */
public abstract class AbstractCompanyFavoriteListView<C extends CompanyFavoriteSetController>
extends AbstractCompanyFavoriteSetView<C> {
  
  protected AbsListView listView;

  protected EntitySetAdapter<CompanyFavorite> adapter;

  /**
   * Set while a page request is outstanding so repeated scroll callbacks do not fire extra
   * requests; cleared only in refresh().
   */
  protected boolean loading;
  
  protected ProgressDialog progressDialog;
  
  /**
   * Keeps the order in which items first arrived and drops any item equal to one already held, so
   * a page returned twice shows once.
   */
  protected Collection<Item<CompanyFavorite>> cache = new LinkedHashSet<Item<CompanyFavorite>>();

  @Override
  protected void refresh() {
    loading = false;
    hideProgress();
    // Appends the inherited items to the cache, which grows with every page and is never cleared
    // here.
    cache.addAll(items);
    ArrayList<Item<CompanyFavorite>> viewItems = new ArrayList<Item<CompanyFavorite>>();
    // The adapter gets a fresh list copy, not the cache itself.
    viewItems.addAll(cache);
    adapter.setItems(viewItems);
  }
  
  protected abstract android.view.View createItemView(android.view.View convertView,
      Item<CompanyFavorite> item, ActivityContext activityContext);

  protected android.view.View getItemView(int pos, android.view.View convertView, ViewGroup parent, java.util.List<Item<CompanyFavorite>> data, ActivityContext activityContext) {
    return createItemView(convertView, data.get(pos), activityContext);
  }

  public AbstractCompanyFavoriteListView(ActivityContext context) {
    super(context);
    // The content view is built before init() receives it, so the adapter and listeners exist by
    // then.
    android.view.View contentView = createContentView();
    init(contentView);
  }

  protected android.view.View createContentView() {
    initListView();
    return listView;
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

  protected EntitySetAdapter<CompanyFavorite> createAdapter() {
    return new EntitySetAdapter<CompanyFavorite>(context) {
      @Override
      protected android.view.View getView(int pos, android.view.View convertView, ViewGroup parent, java.util.List<Item<CompanyFavorite>> data, ActivityContext activityContext) {
        return AbstractCompanyFavoriteListView.this.getItemView(pos, convertView, parent, data, activityContext);
      }
    };
  }
  
  protected void next() {
    // Ignores calls while a page is still loading.
    if (loading == true) {
      return;
    }
    // At the end of the data nothing is requested, and any dialog still shown is dismissed.
    if (controller.getNavigator().isEnd()) {
      hideProgress();
    } else {
      loading = true;
      showProgress();
      controller.getNavigator().next();
    }
  }
  
  protected void showProgress() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(context);
    }
    progressDialog.show();
  }

  protected void hideProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      // Dropping the reference makes the next showProgress() create a new dialog.
      progressDialog = null;
    }
  }

  protected void setEvents() {
    listView.setOnScrollListener(new LoadListener());
    listView.setOnItemClickListener(new ItemClickListener<CompanyFavorite>(adapter) {
      @Override
      protected void onItemClick(Item<CompanyFavorite> item, ActivityContext activityContext) {
        // Tapping a row opens that row's entity for editing through the controller.
        controller.edit(item.getEntity());
      }
    });
  }

  protected class LoadListener implements AbsListView.OnScrollListener {

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      if (totalItemCount > 0) {
        // With 20 rows, 15 the first shown and 5 visible, 15 + 5 >= 20 and a load starts; an empty
        // list (0 rows) never triggers one.
        if ((firstVisibleItem + visibleItemCount) >= totalItemCount) {
          next();
        }
      }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

  }

}
