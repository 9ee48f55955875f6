/*
 * Factory that gives each caller a new CommentClientAdapter as its comment service.
 */
package com.galravan.android.subsystem.comment.model;

import com.galravan.common.client.subsystem.comment.model.CommentServiceAsync;

public class CommentServiceUtil {

    public static CommentServiceAsync newService() {
        return new CommentClientAdapter();
    }

}
