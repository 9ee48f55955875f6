/*
 * A base class for comment views. It adds controller storage to the generic comment entity view.
 * Subclasses read the protected controller field, which holds the value most recently passed to
 * setController and stays null until the first call.
 */
package com.galravan.android.subsystem.comment.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.comment.unit.CommentController;
import com.galravan.android.subsystem.comment.unit.CommentView;

import web.application.entity.Comment;

public abstract class AbstractCommentView<C extends CommentController> extends AbstractEntityView<Comment> implements CommentView<C> {

	protected C controller;

	public AbstractCommentView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
}
