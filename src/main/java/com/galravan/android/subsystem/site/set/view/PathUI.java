/*
 * Breadcrumb bar for the site tree. It inflates a layout with a home button and a flow area.
 * refresh() asks the navigator for the focused node and walks up to the root. It draws one button
 * per node, root first. Tapping a button refocuses the navigator on that node, while home and
 * gotoHome() focus null. setNavigator() must be called before refresh() or any click, since all of
 * them read the navigator.
 */
package com.galravan.android.subsystem.site.set.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.subsystem.site.set.widget.FlowLayout;
import com.galravan.android.subsystem.site.set.widget.SitePathButton;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.core.TreeNavigator;
import com.galravan.common.client.core.view.tree.TreePathView;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.Site;

public class PathUI extends LinearLayout implements TreePathView<Site> {

	private FlowLayout flowLayout;
	TreeNavigator<Site> navigator;

	public PathUI(Context context) {
		super(context);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.site_path_view, this);
		flowLayout = (FlowLayout) findViewById(R.id.tree_path);
		ImageView homeBtn = (ImageView) findViewById(R.id.site_home_btn);
		homeBtn.setOnClickListener(new HomeClickListener());
	}

	@Override
	public <View> View cast() {
		return null;
	}

	@Override
	public TreeNavigator<Site> getNavigator() {
		return navigator;
	}

	public void setNavigator(TreeNavigator<Site> navigator) {
		this.navigator = navigator;
	}

	/**
	 * Climbs parent links from the focus and stops at null or at a node whose entity is null,
	 * which ends the walk at the tree root. Example: focus C, parent B, parent A, then an
	 * entity-less root gives [C, B, A], reversed to [A, B, C].
	 */
	protected List<Node<Site>> getPath() {
		Node<Site> node = getNavigator().getFocus();
		List<Node<Site>> path = new ArrayList<>();
		while (node != null && node.getEntity() != null) {
			path.add(node);
			node = node.getParent();
		}
		List<Node<Site>> result = new ArrayList<Node<Site>>();

		for (int i = (path.size() - 1); i >= 0; i--) {

			result.add(path.get(i));
		}
		return result;
	}

	@Override
	public void refresh() {
		List<Node<Site>> path = getPath();
		// Clears the old buttons, so each call rebuilds the whole path from the current focus.
		flowLayout.removeAllViews();
		@SuppressWarnings("deprecation")
		LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fp.gravity = Gravity.TOP | Gravity.LEFT;
		flowLayout.setLayoutParams(fp);
		for (Node<Site> node : path) {
			@SuppressWarnings("deprecation")
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Margins are raw pixels, 15 on each side of every button.
			lp.leftMargin = 15;
			lp.rightMargin = 15;
			flowLayout.addView(buildNodeView(node), lp);
		}

	}

	protected View buildNodeView(Node<Site> node) {
		View nodeView = newNodeView(node);
		nodeView.setOnClickListener(new OnNodeClickListener(node));

		return nodeView;
	}

	private View newNodeView(Node<Site> node) {
		SitePathButton pathNodebBtn = new SitePathButton(getContext());
		pathNodebBtn.setText(node.getEntity().toString());
		return pathNodebBtn;
	}

	class HomeClickListener implements android.view.View.OnClickListener {

		@Override
		public void onClick(android.view.View v) {
			// A null focus is what both the home button and gotoHome() use to return to the top of
			// the tree.
			getNavigator().onFocus(null);
		}
	}

	protected void OnClick(Node<Site> node) {
		getNavigator().onFocus(node);
	}

	public void gotoHome() {
		this.OnClick(null);
	}

	/**
	 * Keeps the node its button was built for, so a tap refocuses on that exact node.
	 */
	protected class OnNodeClickListener implements android.view.View.OnClickListener {

		protected Node<Site> node;

		public OnNodeClickListener(Node<Site> node) {
			this.node = node;
		}

		@Override
		public void onClick(android.view.View v) {
			PathUI.this.OnClick(node);
		}

	}

}
