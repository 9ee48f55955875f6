/*
 * Routes comment commands by the place name from command.getWhere. CommentSetPlace goes to a
 * CommentSetDispatcher and CommentPlace to a CommentDispatcher. Embedding accepts both places,
 * while selecting one or many comments goes only through the set dispatcher. Each call makes a new
 * dispatcher, and any other place throws a RuntimeException naming it.
 */
package com.galravan.android.subsystem.comment.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.comment.set.CommentSetDispatcher;
import com.galravan.android.subsystem.comment.unit.CommentDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Comment;

class CommentGenericSystem extends CommentSystem {

    @Override
    public void embed(Command command, ActivityContext context,
            ViewGroup container, ResultCallback callback) {
        // Calling equals on the literal lets a null place fall through to the exception instead of
        // failing on the comparison.
        if ("CommentSetPlace".equals(command.getWhere())) {
            new CommentSetDispatcher().embed(command, context, container, callback);
        } else if ("CommentPlace".equals(command.getWhere())) {
            new CommentDispatcher().embed(command, context, container, callback);
        } else {
            // For a place "UserPlace" the message reads "Not support command : UserPlace"; a null
            // place prints as null.
            throw new RuntimeException(
                    "Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context,
            ViewGroup container, SelectManyListener<Comment> listener) {
        // Selection is offered only for the set place, so a CommentPlace command throws here as
        // well.
        if ("CommentSetPlace".equals(command.getWhere())) {
            new CommentSetDispatcher().selectMany(command, context, container,
                    listener);
        } else {
            throw new RuntimeException(
                    "Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context,
            ViewGroup container, SelectOneListener<Comment> listener) {

        // As with selectMany, only CommentSetPlace is accepted for picking a single comment.
        if ("CommentSetPlace".equals(command.getWhere())) {
            new CommentSetDispatcher().selectOne(command, context, container,
                    listener);
        } else {
            throw new RuntimeException(
                    "Not support command : " + command.getWhere());
        }
    }

}
