/*
 * View contract for comment sets: to the generic entity-set view it adds a setter for its typed
 * controller.
 */
package com.galravan.android.subsystem.comment.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Comment;

public interface CommentSetView<C extends CommentSetController> extends EntitySetView<Comment> {

	void setController(C controller);

}
