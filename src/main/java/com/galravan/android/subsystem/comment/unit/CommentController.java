/*
 * Comment-typed form of EntityController that the comment controllers implement.
 */
package com.galravan.android.subsystem.comment.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Comment;

public interface CommentController extends EntityController<Comment> {

}
