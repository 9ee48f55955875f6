/*
 * Activity for a set of Comments that embeds the comment subsystem for its command into its
 * container the first time it starts.
 */
package com.galravan.android.subsystem.comment.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.comment.core.CommentSystem;

import web.application.entity.Comment;

abstract class AbstractCommentSetActivity extends
        AbstractEntitySetActivity<Comment> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();

        // The flag keeps repeated onStart calls from embedding the set view more than once.
        if (!started) {
            started = true;
            CommentSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
