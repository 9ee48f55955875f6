/*
 * Returns a new CommentGenericFilter, typed as CommentFilter, on each create call.
 */
package com.galravan.common.client.subsystem.comment.filter;

/**
 * Comment对应的过滤器的创建者
 */
public class CommentFilterCreator {

	/**
	 * @return Comment对应的过滤器
	 */
	public static CommentFilter create() {
		return new CommentGenericFilter();
	}
}
