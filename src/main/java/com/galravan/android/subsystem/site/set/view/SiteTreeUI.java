/*
 * Screen for choosing a site in the tree. From top to bottom it stacks a header, a breadcrumb
 * PathUI and a two-column grid of the focused node's children. Clicks are handled by a button
 * inside each grid item, not by the grid. Tapping a leaf selects it through the controller, and
 * tapping an inner node moves the navigator's focus. setController() wires the controller into the
 * header and the breadcrumb, and refresh() then redraws the breadcrumb and the grid.
 */
package com.galravan.android.subsystem.site.set.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.site.set.SiteSetExtController;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.core.view.tree.TreePathView;

import web.application.entity.Site;

public class SiteTreeUI extends AbstractSiteTreeView<SiteSetExtController> {
	private SiteHeaderUI headerUI;
	private PathUI pathUI;

	public SiteTreeUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createContentView() {
		initListView();
		LinearLayout result = new LinearLayout(context);
		result.setOrientation(LinearLayout.VERTICAL);

		// Created inside createContentView(), which runs during the super constructor, so these
		// fields are already set when setController() uses them.
		headerUI = new SiteHeaderUI(context);
		pathUI = new PathUI(context);

		result.addView(headerUI);
		result.addView(pathUI);
		result.addView(listView);

		return result;
	}

	@Override
	protected void setEvents() {
	}

	/**
	 * When installed, a tapped leaf is returned to the calling activity under the "site" extra
	 * with result code 100, which closes the screen; any other item moves the navigator's focus.
	 */
	protected void setEvents2() {
		listView.setOnItemClickListener(new ItemClickListener<Site>(adapter) {

			@Override
			protected void onItemClick(Item<Site> item, ActivityContext context) {

				if (item.getEntity().isLeaf()) {
					Intent intent = new Intent();
					intent.putExtra("site", item);
					context.setResult(100, intent);
					context.finish();
				} else {
					controller.getNavigator().onFocus((Node) item);
				}
			}

		});

	}

	@Override
	protected View createItemView(View convertView, final Item<Site> item, ActivityContext context) {
		LinearLayout itemView = new LinearLayout(context);
		itemView.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// Inflated with no parent, so the item gets its layout parameters from lp set just below,
		// full width and only as tall as its content.
		View nodeItem = LayoutInflater.from(getContext()).inflate(R.layout.site_node_grid_item, null);
		nodeItem.setLayoutParams(lp);
		Button nodeBtn = (Button) nodeItem.findViewById(R.id.site_Node_item_textview);
		nodeBtn.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A leaf is final and goes to the controller's onSelect(). Any other node is a
				// branch, so focusing it loads its children.
				if (item.getEntity().isLeaf()) {
					controller.onSelect(item);
				} else {
					controller.getNavigator().onFocus((Node) item);
				}
			}
		});
		nodeBtn.setText(item.getEntity().toString());
		itemView.addView(nodeItem);

		return itemView;
	}

	@Override
	protected TreePathView<Site> newPathView() {
		return new SitePathView(context);
	}

	public void setController(SiteSetExtController controller) {
		// Sets the field directly without calling super, then gives the header its controller and
		// the breadcrumb the navigator.
		this.controller = controller;
		this.headerUI.setController(controller);
		this.pathUI.setNavigator(controller.getNavigator());
	}

	@Override
	protected void refresh() {
		// Redraws this screen's own breadcrumb, then replaces the grid's items with the current
		// children.
		pathUI.refresh();
		loading = false;
		hideProgress();
		adapter.setItems(items);

	}

	@Override
	protected AbsListView newListView() {
		GridView gridView = new GridView(getContext());
		gridView.setNumColumns(2);
		return gridView;
	}

}
