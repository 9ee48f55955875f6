/*
 * Entry point for the comment subsystem. getInstance hands out the routing implementation, and
 * execute launches the command's intent as an activity.
 */
package com.galravan.android.subsystem.comment.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Comment;

/**
 * This system applied for handling
 * <code>{@link Comment}</code> instances
 * @see Comment
 */
public abstract class CommentSystem implements Subsystem, Selectable<Comment> {

    /**
     * Returns a new CommentGenericSystem on every call; nothing is cached.
     */
    public static CommentSystem getInstance() {
        return new CommentGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }

}
