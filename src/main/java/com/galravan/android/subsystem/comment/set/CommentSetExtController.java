/*
 * Controller that returns an assigned CommentSetView as its Android view and hands the view the
 * navigator's items on each refresh.
 */
package com.galravan.android.subsystem.comment.set;

import android.view.View;

class CommentSetExtController
		extends AbstractCommentSetController {

	CommentSetView view;

	@Override
	protected View createView() {
		return (View) view.cast();
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
