/*
 * Entity system for comments that answers every command with a new CommentDetailExtController,
 * whatever the command holds.
 */
package com.galravan.android.subsystem.comment.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Comment;

public class CommentDispatcher extends AbstractEntitySystem<Comment>{

	@Override
	protected Controller newController(Command command) {

		return new CommentDetailExtController();
	}
}
