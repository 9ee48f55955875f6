/*
 * Shows the path from a tree's root to the navigator's focused node as a row of clickable node
 * views. refresh rebuilds the container from getPath, and clicking a node view hands that node to
 * the navigator's onFocus; setNavigator must be called before refresh or any click. Subclasses
 * supply the container and each node's view.
 */
package com.galravan.android.core.view.tree;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractView;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.core.TreeNavigator;
import com.galravan.common.client.core.view.tree.TreePathView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTreePathView<E> extends AbstractView implements TreePathView<E> {

	/**
	 * createContentView runs inside this constructor, so a subclass's createPathContainer executes
	 * before that subclass's own fields are assigned.
	 */
	public AbstractTreePathView(ActivityContext context) {
		super(context);
		android.view.View root = createContentView();
		init(root);
	}

	protected void OnClick(Node<E> node) {
		getNavigator().onFocus(node);
	}

	protected android.view.View buildNodeView(Node<E> node) {
		android.view.View view = newNodeView(node);
		view.setOnClickListener(new OnNodeClickListener(node));
		return view;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V cast() {
		return (V) this;
	}

	protected android.view.View createContentView() {
		pathContainer = createPathContainer();
		return pathContainer;
	}

	protected abstract ViewGroup createPathContainer();

	/**
	 * 树结构导航
	 */
	TreeNavigator<E> navigator;

	@Override
	public TreeNavigator<E> getNavigator() {
		return navigator;
	}

	/**
	 * Walks up from the focus, stopping at a null node or a null entity, then reverses; focus C
	 * under B under A, under an entity-less root, yields [A, B, C].
	 */
	protected List<Node<E>> getPath() {
		Node<E> focus = getNavigator().getFocus();
		List<Node<E>> old = new ArrayList<Node<E>>();
		while (focus != null && focus.getEntity() != null) {
			old.add(focus);
			focus = focus.getParent();
		}
		List<Node<E>> result = new ArrayList<Node<E>>();
		for (int i = old.size() - 1; i >= 0; i--) {
			result.add(old.get(i));
		}
		return result;
	}

	protected class OnNodeClickListener implements android.view.View.OnClickListener {

		protected Node<E> node;

		public OnNodeClickListener(Node<E> node) {
			this.node = node;
		}

		@Override
		public void onClick(android.view.View v) {
			OnClick(node);
		}

	}

	protected abstract android.view.View newNodeView(Node<E> node);

	protected ViewGroup pathContainer;

	@Override
	public void refresh() {
		List<Node<E>> nodes = getPath();
		pathContainer.removeAllViews();
		for (Node<E> node : nodes) {
			pathContainer.addView(buildNodeView(node));
		}
		invalidate();
		requestLayout();
	}

	@Override
	public void setNavigator(TreeNavigator<E> navigator) {
		this.navigator = navigator;
	}

}
