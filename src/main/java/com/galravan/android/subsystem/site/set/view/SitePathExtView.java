/*
 * Path view for the site tree that puts the inflated site path layout, with its home button, at
 * the start of a horizontal container. AbstractTreePathView supplies the rest of the path drawing.
 */
package com.galravan.android.subsystem.site.set.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.tree.AbstractTreePathView;
import com.galravan.common.client.core.Node;

import web.application.entity.Site;

public class SitePathExtView extends AbstractTreePathView<Site> {

	public SitePathExtView(ActivityContext context) {
		super(context);
	}

	@Override
	protected ViewGroup createPathContainer() {
		LinearLayout pathView = new LinearLayout(context);
		pathView.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Inflated with no parent, so the layout's own root layout parameters are not applied when
		// it is added.
		View home_view = LayoutInflater.from(context).inflate(R.layout.site_path_view, null);
		pathView.addView(home_view);
		return pathView;
	}

	@Override
	protected View newNodeView(Node<Site> node) {
		return null;
	}
	

}
