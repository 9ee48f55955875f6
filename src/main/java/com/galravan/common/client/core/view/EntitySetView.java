package com.galravan.common.client.core.view;

import com.galravan.common.client.core.Item;

import java.util.List;

/**
 * 集合视图。
 * 
 * @param <E>
 */
public interface EntitySetView<E> extends PersistenceView<E> {

	/**
	 * 列表布局视图。
	 */
	int TYPE_LIST = 201;

	/**
	 * 网格布局视图。
	 */
	int TYPE_GRID = 203;

	/**
	 * 表格布局视图。
	 */
	int TYPE_TABLE = 205;

	/**
	 * 树级布局视图。
	 */
	int TYPE_TREE = 207;

	/**
	 * 获取集合内的项。
	 * 
	 * @return
	 */
	List<Item<E>> getItems();

	/**
	 * 获取集合内的项。
	 * 
	 * @param reload
	 *            是否强制重载一次
	 * @return
	 */
	List<Item<E>> getItems(boolean reload);

	/**
	 * 设置要显示的集合对象。
	 * 
	 * @param items
	 */
	void setItems(List<Item<E>> items);

}
