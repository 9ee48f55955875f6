/*
 * Plain text path view for the site tree. It lays nodes out in one horizontal row, each as a text
 * label with a separator in front. It is the path view that SiteTreeUI's newPathView() returns.
 */
package com.galravan.android.subsystem.site.set.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.tree.AbstractTreePathView;
import com.galravan.common.client.core.Node;

import web.application.entity.Site;

public class SitePathView extends AbstractTreePathView<Site>{


	
	public SitePathView(ActivityContext context) {
		super(context);
	}



	@Override
	protected ViewGroup createPathContainer() {
		LinearLayout pathView = new LinearLayout(context);
		pathView.setOrientation(LinearLayout.HORIZONTAL);
		return pathView;	
	}

	@Override
	protected View newNodeView(Node<Site> node) {
		TextView textView = new TextView(context);
		// Example: a node whose string form is "Center" shows as " >> Center", so the row reads
		// like a breadcrumb.
		textView.setText(" >> " + node);
		return textView;
	}

}
