/*
 * Declares the synchronous comment operations on top of Model: paged find and findCount, each
 * overloaded to take either CommentConditions or a CommentFilter, and load by id. Only find and
 * findCount declare throws Exception; load declares no checked exception.
 */
package com.galravan.common.client.subsystem.comment.model;

public interface CommentRemoteService extends com.galravan.common.client.core.Model<web.application.entity.Comment> {

	java.util.List<web.application.entity.Comment> find(
			com.galravan.common.client.subsystem.comment.filter.CommentConditions conditions,
			int start,
			int count,
			int order) throws Exception;

	java.util.List<web.application.entity.Comment> find(
			com.galravan.common.client.subsystem.comment.filter.CommentFilter filter,
			int start,
			int count,
			int order) throws Exception;

	int findCount(
			com.galravan.common.client.subsystem.comment.filter.CommentConditions conditions,
			int start) throws Exception;

	int findCount(
			com.galravan.common.client.subsystem.comment.filter.CommentFilter filter,
			int start) throws Exception;

	web.application.entity.Comment load(
			java.lang.Long id,
			int limit);
}
