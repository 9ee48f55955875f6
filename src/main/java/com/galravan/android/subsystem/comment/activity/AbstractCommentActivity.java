/*
 * Activity for a single Comment that embeds the comment subsystem for its command into its
 * container the first time it starts.
 */
package com.galravan.android.subsystem.comment.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.comment.core.CommentSystem;

import web.application.entity.Comment;

abstract class AbstractCommentActivity extends AbstractEntityActivity<Comment> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();

        // The flag stops later onStart calls, such as when the activity becomes visible again,
        // from embedding a second time.
        if (!started) {
            started = true;
            CommentSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
