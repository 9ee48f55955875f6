/*
 * Shows UserCredit items in a scrolling list that loads more pages as the user nears the end. The
 * constructor builds the adapter and the list view and wires the scroll and click listeners.
 * Scrolling to the last row calls next, which sets loading and asks the controller's navigator for
 * another page. In refresh, the loading flag decides whether the new items extend the cached list
 * or replace it, and the adapter then receives a fresh copy. Tapping a row opens that entity for
 * editing.
 */
package com.galravan.android.subsystem.usercredit.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.usercredit.set.UserCreditNavigator;
import com.galravan.android.subsystem.usercredit.set.UserCreditSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.UserCredit;

public abstract class AbstractUserCreditListView<C extends UserCreditSetController> extends AbstractUserCreditSetView<C> {

  protected ProgressDialog progressDialog;

  protected EntitySetAdapter<UserCredit> adapter;
  protected AbsListView listView;

  /**
   * An insertion-ordered set, so pages keep their arrival order and an item equal to one already
   * cached is not added twice.
   */
  protected Collection<Item<UserCredit>> cache = new LinkedHashSet<Item<UserCredit>>();

  /**
   * True from a page request in next until the following refresh. It blocks further requests and
   * marks that refresh as an append.
   */
  protected boolean loading;

  public AbstractUserCreditListView(ActivityContext context) {
    super(context);

    // This runs during construction, before any subclass constructor body, so overrides of
    // createContentView must not rely on subclass fields.
    View contentView = createContentView();

    init(contentView);
  }

  protected EntitySetAdapter<UserCredit> createAdapter() {
    return new EntitySetAdapter<UserCredit>(context) {

      @Override
      protected View getView(int position, View convertView, ViewGroup parent, List<Item<UserCredit>> items, ActivityContext context) {

        return AbstractUserCreditListView.this.getItemView(position, convertView, parent, items, context);
      }

    };
  }

  protected View createContentView() {
    initListView();
    return listView;
  }

  protected abstract View createItemView(View convertView, Item<UserCredit> item, ActivityContext context);

  protected View getItemView(int position, View convertView, ViewGroup parent, List<Item<UserCredit>> items, ActivityContext context) {
    // Takes the item at position and leaves any reuse of convertView to createItemView.
    return createItemView(convertView, items.get(position), context);
  }

  protected void hideProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      // Cleared so that the next showProgress builds a new dialog instead of reshowing a dismissed
      // one.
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
      UserCreditNavigator navigator = controller.getNavigator();
      // At the end no request is sent and loading stays false, so each later scroll to the bottom
      // repeats this check.
      if (navigator.isEnd()) {
        hideProgress();
      } else {
        loading = true;
        showProgress();
    	  navigator.next();
      }
    }
  }

  @Override
  protected void refresh() {
    // A refresh that no page request started is a reload, so the cache starts over.
    if (!loading) {
      cache.clear();
    }

    loading = false;

    hideProgress();

    cache.addAll(items);

    // The adapter gets a separate list, so later changes to the cache do not alter what it shows
    // until the next refresh.
    ArrayList<Item<UserCredit>> temp = new ArrayList<Item<UserCredit>>();
    temp.addAll(cache);

    adapter.setItems(temp);
    
  }

  protected void setEvents() {

    listView.setOnScrollListener(new LoadListener());

    listView.setOnItemClickListener(new ItemClickListener<UserCredit>(adapter) {

      @Override
      protected void onItemClick(Item<UserCredit> item, ActivityContext context) {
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

  protected class LoadListener implements OnScrollListener {
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // load the next page once the last item becomes visible
      if ((totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount)) {
        next();
      }
    }
  }



}
