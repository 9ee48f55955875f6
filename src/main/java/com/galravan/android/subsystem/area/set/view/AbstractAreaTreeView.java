/*
 * Shows one tree level of areas as a fixed-height path row above a four-column grid. Tapping a
 * cell asks the navigator to focus that node, and refresh redraws both the path and the grid from
 * the current items. The adapter, grid and path view are all built in createContentView, which the
 * list-view superclass constructor calls. Because of that, pathView already exists when
 * setController hands it the navigator.
 */
package com.galravan.android.subsystem.area.set.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.area.set.AreaSetController;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.core.view.tree.TreePathView;

import web.application.entity.Area;

public abstract class AbstractAreaTreeView<C extends AreaSetController> extends AbstractAreaListView<C> {

	protected TreePathView<Area> pathView;

	public AbstractAreaTreeView(ActivityContext context) {
		super(context);
	}

	protected TreePathView<Area> buildPathView() {
		pathView = newPathView();
		return pathView;
	}

	@Override
	protected View createContentView() {
		initListView();
		LinearLayout panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		// The path widget goes straight into the LinearLayout, so whatever cast() returns must be
		// an Android View.
		View pathView = (View) buildPathView().cast();
		// A Composite takes all the height it is offered, so the path row gets a fixed one.
		panel.addView(pathView, LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
		panel.addView(listView);
		return panel;
	}

	/**
	 * 创建 GridView 对象。
	 * 
	 * @return GridView 对象
	 */
	@Override
	protected AbsListView newListView() {
		GridView listView = new GridView(getContext());
		listView.setNumColumns(4);
		return listView;
	}

	protected abstract TreePathView<Area> newPathView();

	@Override
	protected void refresh() {
		// The current items replace the grid contents outright. The list version's page cache
		// plays no part here.
		pathView.refresh();
		loading = false;
		hideProgress();
		adapter.setItems(items);
	}

	@Override
	public void setController(C controller) {
		super.setController(controller);
		// pathView is set by the constructor, so it is non-null here. It shares the navigator
		// whose onFocus the grid's click handler calls.
		pathView.setNavigator(controller.getNavigator());
	}

	/**
	 * 设置单个项目的点击事件。
	 */
	@Override
	protected void setEvents() {
		// This override replaces the list version and registers no scroll listener, so reaching
		// the end of the grid never calls next(). A tap focuses the node instead of editing the
		// area.
		listView.setOnItemClickListener(new ItemClickListener<Area>(adapter) {

			@Override
			protected void onItemClick(Item<Area> item, ActivityContext context) {
				// The cast requires every item the adapter holds to be a Node.
				controller.getNavigator().onFocus((Node<Area>) item);
			}

		});
	}

}
