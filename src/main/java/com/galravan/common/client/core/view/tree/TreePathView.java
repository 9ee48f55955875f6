package com.galravan.common.client.core.view.tree;

import com.galravan.common.client.core.TreeNavigator;
import com.galravan.common.client.core.view.IsView;

/**
 * 实现树路径的视图，由面包屑和目录文件夹列表组成。
 * 
 * @param <E>
 */
public interface TreePathView<E> extends IsView {

	/**
	 * 获取树形结构导航器。
	 * 
	 * @return
	 */
	public TreeNavigator<E> getNavigator();

	/**
	 * 重新加载刷新自身。
	 */
	public void refresh();

	/**
	 * 设置树形结构导航器。
	 * 
	 * @param navigator
	 */
	public void setNavigator(TreeNavigator<E> navigator);

}
