/*
 * Mirrors each CommentRemoteService method one to one. Each version drops the return value and
 * throws clause and takes a trailing AsyncCallback that receives the result: a list of Comment for
 * find, a count for findCount and a single Comment for load. The call returns at once, and the
 * outcome arrives later through the callback.
 */
package com.galravan.common.client.subsystem.comment.model;

public interface CommentRemoteServiceAsync extends com.galravan.common.client.core.ModelAsync<web.application.entity.Comment> {

	void find(
			com.galravan.common.client.subsystem.comment.filter.CommentConditions conditions,
			int start,
			int count,
			int order,
			com.google.gwt.user.client.rpc.AsyncCallback<java.util.List<web.application.entity.Comment>> callback);

	void find(
			com.galravan.common.client.subsystem.comment.filter.CommentFilter filter,
			int start,
			int count,
			int order,
			com.google.gwt.user.client.rpc.AsyncCallback<java.util.List<web.application.entity.Comment>> callback);

	/**
	 * The count comes back as a boxed Integer because a generic callback cannot be parameterised
	 * with the primitive int the synchronous findCount returns.
	 */
	void findCount(
			com.galravan.common.client.subsystem.comment.filter.CommentConditions conditions,
			int start,
			com.google.gwt.user.client.rpc.AsyncCallback<java.lang.Integer> callback);

	void findCount(
			com.galravan.common.client.subsystem.comment.filter.CommentFilter filter,
			int start,
			com.google.gwt.user.client.rpc.AsyncCallback<java.lang.Integer> callback);

	void load(
			java.lang.Long id,
			int limit,
			com.google.gwt.user.client.rpc.AsyncCallback<web.application.entity.Comment> callback);
}
