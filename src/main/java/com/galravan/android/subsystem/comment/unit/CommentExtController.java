/*
 * Comment controller whose view comes from CommentViewCreator for the current command. On refresh
 * it passes the controller's current entity to that view.
 */
package com.galravan.android.subsystem.comment.unit;

import android.view.View;

import com.galravan.android.subsystem.comment.unit.view.CommentViewCreator;

class CommentExtController extends AbstractCommentController {

	CommentView view;

	protected View createView() {
		view = CommentViewCreator.create(context, getCommand());
		// The created CommentView hands out its Android view through cast.
		return (View) view.cast();
	}

	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
