/*
 * Draws the tree path as a horizontal row of text views, one for each node passed to newNodeView.
 */
package com.galravan.android.subsystem.infocategory.set.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.tree.AbstractTreePathView;
import com.galravan.common.client.core.Node;

import web.application.entity.InfoCategory;

public class InfoCategoryPathView extends AbstractTreePathView<InfoCategory> {

	public InfoCategoryPathView(ActivityContext context) {
		super(context);
	}

	@Override
	protected ViewGroup createPathContainer() {
		LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.HORIZONTAL);
		return l;
	}

	@Override
	protected View newNodeView(Node<InfoCategory> node) {
		TextView nodeView = new TextView(context);
		// Each node shows its string form after a " >> " marker, so a node printing Sales reads "
		// >> Sales".
		nodeView.setText(" >> " + node);
		return nodeView;
	}
	
}
