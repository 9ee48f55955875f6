package com.galravan.common.client.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of a tree navigator: it knows its parent node and the child nodes loaded under it. The
 * root node has no entity.
 */
public class Node<E> extends Item<E> {

	private static final long serialVersionUID = 1L;

	protected List<Node<E>> children;

	protected Node<E> parent;

	public Node() {
	}

	public Node(E entity) {
		super(entity);
	}

	public void addChild(Node<E> child) {
		if (children == null) {
			children = new ArrayList<Node<E>>();
		}
		children.add(child);
	}

	public List<Node<E>> getChildren() {
		return children;
	}

	public Node<E> getParent() {
		return parent;
	}

	public void setChildren(List<Node<E>> children) {
		this.children = children;
	}

	public void setParent(Node<E> parent) {
		this.parent = parent;
	}

}
