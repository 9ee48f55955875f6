/*
 * Adds reading of checked and unchecked entities or items, plus bulk operations to check all,
 * clear all or invert every check.
 */
package com.galravan.common.client.core;

import java.util.List;

//可勾选的导航器。
//可以同时对实体进行批量勾选。
public interface SelectableNavigator<E> extends Navigator<E>{
	List<E> getSelected();
	List<Item<E>> getSelectedItems();
	List<E> getUnselected();
	List<Item<E>> getUnselectedItems();
	void selectAll();
	void unselectAll();
	void invertSelection();
}
