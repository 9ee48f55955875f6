/*
 * Adds no members; it is CommentRemoteService under another name.
 */
package com.galravan.common.client.subsystem.comment.model;

public interface CommentService extends com.galravan.common.client.subsystem.comment.model.CommentRemoteService {
	
}
