/*
 * Controller for the comment detail screen. It builds a CommentDetailExtView, redraws it on
 * refresh, and gives the view the order item and the activity-order flag read from the launching
 * intent.
 */
package com.galravan.android.subsystem.comment.unit;

import android.view.View;

import web.application.entity.ActivityOrderItem;
import web.application.entity.Comment;
import web.application.entity.OrderItem;

public class CommentDetailExtController extends AbstractCommentController {

	CommentDetailExtView view;

	protected View createView() {
		view = new CommentDetailExtView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}

	public ActivityOrderItem getActivityOrderItem() {
		// This and getOrderItem read the same intent extra, keyed by the Comment class name, and
		// cast it to different types; isActivityOrder tells which cast applies.
		return (ActivityOrderItem) (getCommand().getIntent().getSerializableExtra(Comment.class.getName()));
	}
	
	public boolean isActivityOrder(){
		// With no "comment" extra, the order counts as an activity order.
		return getCommand().getIntent().getBooleanExtra("comment", true);
	}
	
	public OrderItem getOrderItem(){
		return (OrderItem) (getCommand().getIntent().getSerializableExtra(Comment.class.getName()));
	}
	
	/**
	 * Overridden only to make the parent's method public so the view can hand back its result.
	 */
	public void notifyResultListener(Comment entity) {
		super.notifyResultListener(entity);
	}

}
