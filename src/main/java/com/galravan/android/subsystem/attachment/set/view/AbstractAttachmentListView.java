/*
 * Shows attachments in a scrolling list that loads pages on demand and accumulates them. The
 * constructor builds the adapter, list view and listeners. Scrolling to the end calls next(),
 * which sets the loading flag, shows a progress dialog and asks the controller's navigator for the
 * next page. When refresh() then runs, it appends the current items to an insertion-ordered cache
 * and gives the adapter a copy. A refresh that arrives without the flag clears the cache first.
 * Subclasses supply each row through createItemView.
 */
package com.galravan.android.subsystem.attachment.set.view;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.attachment.set.AttachmentSetController;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Attachment;

public abstract class AbstractAttachmentListView<C extends AttachmentSetController> extends AbstractAttachmentSetView<C> {

	protected EntitySetAdapter<Attachment> adapter;
	
	protected AbsListView listView;
	
	/**
	 * True from the moment next() requests a page until refresh() runs; while set it blocks
	 * further requests and makes refresh() append instead of replace.
	 */
	protected boolean loading;
	
	/**
	 * Keeps pages in arrival order, and an item equal to one already held is not added a second
	 * time.
	 */
	protected Collection<Item<Attachment>> cache = new LinkedHashSet<Item<Attachment>>();
	
	protected ProgressDialog progressDialog;
	
	public AbstractAttachmentListView(ActivityContext context) {
		super(context);
		// Called from the constructor, so overrides of createContentView, newListView or
		// createAdapter run before any subclass field initializers.
		init(createContentView());
	}

	/**
	 * Помечает, что загрузка новой страницы выполнена и, если прогресс-диалог показывается, то скрывает его.
	 */
	@Override
	protected void refresh() {
		// A refresh that next() did not request is a reload, so the cache starts over.
		if (!loading) {
			cache.clear();
		}
		// Cleared here so that the next scroll to the end can ask for another page.
		loading = false;
		
		hideProgress();
		
		cache.addAll(items);
		// The adapter gets a fresh copy of the whole cache.
		List<Item<Attachment>> tmp = new ArrayList<Item<Attachment>>();
		tmp.addAll(cache);
		adapter.setItems(tmp);
	}

	protected EntitySetAdapter<Attachment> createAdapter() {
		return new EntitySetAdapter<Attachment>(context) {
			@Override
			protected View getView(int position, View convertView,
					ViewGroup parent, List<Item<Attachment>> items,
					ActivityContext context) {
				return getItemView(position, convertView, parent, items, context);
			}	
		};
	}

	protected View createContentView() {
		initListView();
		return listView;
	}

	protected abstract View createItemView(View convertView, Item<Attachment> item, ActivityContext context);

	protected View getItemView(int position, View convertView,
		ViewGroup parent, List<Item<Attachment>> items, ActivityContext context) {
		return createItemView(convertView, items.get(position), context);
	}
	
	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();		
			progressDialog  = null;
		}
	}
	
	protected void initListView() {
		// The adapter is created first because setAdapter and the click listener in setEvents both
		// need it.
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
			// Past the last page no request is made, and only a dialog still showing is dismissed.
			if (controller.getNavigator().isEnd()) {
				hideProgress();
			} else {
				loading = true;				
				showProgress();
				controller.getNavigator().next();
			}
		}
	}

	protected void setEvents() {
		listView.setOnScrollListener(new LoadListener());
		
		listView.setOnItemClickListener(new ItemClickListener<Attachment>(adapter) {
			protected void onItemClick(final Item<Attachment> i, final ActivityContext context) {
				// A tap hands the attachment in that row to the controller for editing.
				controller.edit(i.getEntity());
				
			};			
		});
	}

	protected void showProgress() {
		// An existing dialog is reused rather than stacked.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	protected class LoadListener implements OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Fires once the last visible row reaches the last item, e.g. first 10, visible 5,
			// total 15; an empty list never triggers it, and repeated calls during one scroll are
			// absorbed by the loading flag in next().
			if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
				next();
			}
		}
		
	}
	
}
