/*
 * Controller contract for comment lists: entity-set operations on Comment plus access to a
 * CommentNavigator.
 */
package com.galravan.android.subsystem.comment.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Comment;

public interface CommentSetController extends EntitySetController<Comment>,HasNavigator<Comment, CommentNavigator>{
	
	
	
}
