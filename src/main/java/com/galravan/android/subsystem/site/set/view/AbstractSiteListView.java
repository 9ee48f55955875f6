/*
 * Paged list of sites that loads more pages as the user scrolls. The constructor builds the
 * adapter and list, and subclasses decide how each row looks. Reaching the bottom calls next(),
 * which asks the controller's navigator for the following page and shows a progress dialog. The
 * matching refresh() merges the new items into an insertion-ordered cache and gives the adapter a
 * fresh list. The loading flag links these steps: it blocks repeat requests while a page is
 * pending, and it tells refresh() whether to append or start over.
 */
package com.galravan.android.subsystem.site.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.site.set.SiteSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Site;

public abstract class AbstractSiteListView<C extends SiteSetController> extends AbstractSiteSetView<C> {

	/**
	 * Built by initListView() from createAdapter(), and read by the item click listener to map a
	 * position back to its item.
	 */
	protected EntitySetAdapter<Site> adapter;
	
	protected AbsListView listView;
	
	protected ProgressDialog progressDialog;
	
	/**
	 * createContentView() runs here, before any subclass constructor body, so an override that
	 * stores views in subclass fields (as SiteTreeUI does) must not give those fields
	 * initializers, or they would be reset afterwards.
	 */
	public AbstractSiteListView(ActivityContext context) {
		super(context);
		init(createContentView());
	}
	
	/**
	 * Anonymous adapter that sends every row request to getItemView(), so subclasses only need to
	 * supply createItemView().
	 */
	protected EntitySetAdapter<Site> createAdapter() {
		return new EntitySetAdapter<Site>(context) {
			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<Site>> items, ActivityContext context) {
				return getItemView(position, convertView, parent, items, context);
			}
		};
	}
	
	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<Site> item, ActivityContext context);

	/**
	 * Looks up the item by position and hands it to createItemView(); the parent view is not used
	 * here.
	 */
	protected View getItemView(int position, View convertView, ViewGroup parent,
			List<Item<Site>> items, ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
	}
	
	/**
	 * Nulling the field after dismissing makes the next showProgress() create a new dialog, and
	 * makes a repeat call do nothing.
	 */
	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * The adapter must exist before the list, and both before setEvents(), because the listeners
	 * registered there hold the adapter and the list.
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
	
	/**
	 * Does nothing while a page is pending. At the end of the data it only closes the dialog;
	 * otherwise it sets loading before asking for the next page, so scroll events that arrive
	 * meanwhile don't send the request twice.
	 */
	protected void next() {
		if (!loading){
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				loading = true;
				showProgress();
				controller.getNavigator().next();
			}			
		}
	}

	protected boolean loading;
	
	/**
	 * A LinkedHashSet keeps items in arrival order and drops an item that arrives again. Example:
	 * page one has 20 items and page two repeats 2 of them, so the adapter shows 38.
	 */
	protected Collection<Item<Site>> cache = new LinkedHashSet<Item<Site>>();
	
	@Override
	protected void refresh() {
		// A refresh that no page request started is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		loading = false;
		hideProgress();
		// Example: a scroll-triggered page arrives with loading true, so its items are appended to
		// the cached ones. Copying into a new ArrayList gives the adapter a list that later cache
		// changes don't touch.
		cache.addAll(items);
		ArrayList<Item<Site>> list = new ArrayList<Item<Site>>();
		list.addAll(cache);
		adapter.setItems(list);
	}

	protected void setEvents() {
		
		listView.setOnScrollListener(new LoadListener());
		
		listView.setOnItemClickListener(new ItemClickListener<Site>(adapter) {

			@Override
			protected void onItemClick(Item<Site> item,
					ActivityContext context) {
				// A tap opens the tapped site for editing through the controller.
				controller.edit(item.getEntity());
			}
			
		});

	}

	/**
	 * Reuses the existing dialog when there is one, so repeated calls show one dialog, not
	 * several.
	 */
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
			// Example: first visible 10, 10 visible, 20 in total gives 20 >= 20, which triggers.
			// The check for more than zero items keeps an empty list from asking for pages.
			// onScroll fires often, and next() filters out the repeats.
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
		
	}
	
	
}
