/*
 * Turns the list into a tree browser. The content is a fixed-height path row above a four-column
 * grid. Clicking a cell moves the navigator's focus to that node instead of editing it. refresh
 * shows the superclass's items directly, without the paging cache. The path view is created during
 * construction and receives the navigator in setController.
 */
package com.galravan.android.subsystem.infocategory.set.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.infocategory.set.InfoCategorySetController;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.core.view.tree.TreePathView;

import web.application.entity.InfoCategory;

public abstract class AbstractInfoCategoryTreeView<C extends InfoCategorySetController> extends AbstractInfoCategoryListView<C> {

	public AbstractInfoCategoryTreeView(ActivityContext context) {
		super(context);
	}

	protected TreePathView<InfoCategory> pathView;
	
	protected TreePathView<InfoCategory> buildPathView() {
		pathView = newPathView();
		return pathView;
	}
	
	@Override
	protected View createContentView() {
		// Must come first so that listView exists when it is added below the path row.
		initListView();
		LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		// buildPathView also stores the path view in the field that refresh and setController use;
		// this local name hides that field.
		View pathView = (View) buildPathView().cast();
		// A Composite takes all the height it is offered, so the path row gets a fixed one.
		l.addView(pathView, LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
		l.addView(listView);
		return l;
	}
	
	@Override
	protected AbsListView newListView() {
		GridView result = new GridView(getContext());
		result.setNumColumns(4);
		return result;
	}
	
	protected abstract TreePathView<InfoCategory> newPathView();

	@Override
	protected void refresh() {
		pathView.refresh();
		loading = false;
		hideProgress();
		// Items replace the adapter contents directly, and the cache is left untouched.
		adapter.setItems(items);
	}

	@Override
	public void setController(C controller) {
		super.setController(controller);
		pathView.setNavigator(controller.getNavigator());
	}

	@Override
	protected void setEvents() {
		// Only a click listener is set, so unlike the list view, no scroll listener pages this
		// view.
		listView.setOnItemClickListener(new ItemClickListener<InfoCategory>(adapter) {
			
			@Override
			protected void onItemClick(Item<InfoCategory> item, ActivityContext context) {
				controller.getNavigator().onFocus((Node) item);
			}
		});
	}
	
}
