/*
 * A factory that returns a new CommentUI for any request. The context is passed on and the command
 * argument plays no part in the choice.
 */
package com.galravan.android.subsystem.comment.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.comment.unit.CommentView;

public class CommentViewCreator {

	@SuppressWarnings("rawtypes")
	public static CommentView create(ActivityContext context, Command command) {
		return new CommentUI(context);
	}
}
