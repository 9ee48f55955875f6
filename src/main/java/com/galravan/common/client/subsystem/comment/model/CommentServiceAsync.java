/*
 * Adds no members to CommentRemoteServiceAsync, in the same way CommentService extends
 * CommentRemoteService.
 */
package com.galravan.common.client.subsystem.comment.model;

public interface CommentServiceAsync extends
		com.galravan.common.client.subsystem.comment.model.CommentRemoteServiceAsync {
}
