/*
 * Shared base for comment set views that keeps the typed controller given through setController.
 * Subclasses such as AbstractCommentListView call it for paging and editing, so it must be set
 * before those run.
 */
package com.galravan.android.subsystem.comment.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.comment.set.CommentSetController;
import com.galravan.android.subsystem.comment.set.CommentSetView;

import web.application.entity.Comment;

public abstract class AbstractCommentSetView<C extends CommentSetController> extends AbstractEntitySetView<Comment> implements CommentSetView<C> {

	protected C controller;

	public AbstractCommentSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
