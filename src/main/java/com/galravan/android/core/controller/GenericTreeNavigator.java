/*
 * Tree form of the navigator: each load fills the children of the current focus node instead of a
 * flat list, and items are Nodes. onFocus moves the focus (null gives an empty root), sets total
 * to the page size of 200 and refreshes, so the following load lists that node's children.
 */
package com.galravan.android.core.controller;

import com.galravan.common.client.core.Filter;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.core.TreeNavigator;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericTreeNavigator<E, F extends Filter> extends
		GenericNavigator<E, F> implements TreeNavigator<E> {

	protected Node<E> focus;

	public GenericTreeNavigator() {
		perPageCount = 200;
	}

	public Node<E> getFocus() {
		return focus;
	}

	@Override
	protected Item<E> newItem() {
		return new Node<E>();
	}

	public void onFocus(Node<E> node) {
		if (node == null) {
			focus = new Node<E>();
		} else {
			focus = node;
		}
		setUpdated(false);
		total = perPageCount;
		refresh();
	}

	public void setEntities(List<E> entities) {
		items = new ArrayList<Item<E>>();

		if (focus == null) {
			focus = new Node<E>();
		}

		if (entities == null) {
			focus.setChildren(null);
			notifyListener();
		} else {
			// Old children are dropped first, so on a null list (a failed load) the focus is left
			// childless and items is empty.
			focus.setChildren(null);
			for (E entity : entities) {
				Node<E> node = new Node<E>(entity);
				node.setParent(focus);
				focus.addChild(node);
				items.add(node);
			}
			notifyListener();
		}
	}

}
