/*
 * Concrete comment adapter with nothing of its own, so CommentServiceUtil can instantiate it.
 */
package com.galravan.android.subsystem.comment.model;

class CommentClientAdapter extends AbstractCommentClientAdapter {

}
