/*
 * Tree variant of the site list: a four-column grid of the focused node's children, with a path
 * row above it built by the subclass's newPathView(). Tapping an item moves the navigator's focus
 * to that node. refresh() then redraws the path and swaps in the new children. setController()
 * must follow construction, because it hands the navigator to the path view that
 * createContentView() built.
 */
package com.galravan.android.subsystem.site.set.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.site.set.SiteSetController;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.core.view.tree.TreePathView;

import web.application.entity.Site;

public abstract class AbstractSiteTreeView<C extends SiteSetController> extends AbstractSiteListView<C> {


	protected TreePathView<Site> pathView;

	/**
	 * Also stores the result in pathView, which refresh() and setController() use later.
	 */
	protected TreePathView<Site> buildPathView() {
		pathView = newPathView();
		return pathView;
	}

	public AbstractSiteTreeView(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createContentView() {
		initListView();
		LinearLayout result = new LinearLayout(context);
		result.setOrientation(LinearLayout.VERTICAL);
		View view = (View) buildPathView().cast();
		// A Composite takes all the height it is offered, so the path row gets a fixed one.
		result.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
		result.addView(listView);
		return result;
	}

	@Override
	protected AbsListView newListView() {
		GridView gridView = new GridView(getContext());
		gridView.setNumColumns(4);
		return gridView;
	}

	protected abstract TreePathView<Site> newPathView();

	@Override
	protected void refresh() {
		// Swaps in the new children rather than adding them to the cache, so each focus change
		// shows only the current node's items.
		pathView.refresh();
		loading = false;
		hideProgress();
		adapter.setItems(items);

	}

	public void setController(C controller) {
		super.setController(controller);
		pathView.setNavigator(controller.getNavigator());
	}

	@Override
	protected void setEvents() {

		listView.setOnItemClickListener(new ItemClickListener<Site>(adapter) {

			@Override
			protected void onItemClick(Item<Site> item, ActivityContext context) {
				controller.getNavigator().onFocus((Node) item);
			}

		});

	}

}
