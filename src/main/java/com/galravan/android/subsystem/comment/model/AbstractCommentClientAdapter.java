/*
 * Client-side asynchronous comment service built on the generic client adapter. The find and
 * findCount overloads forward to the matching conditions-based or filter-based helpers.
 * getServiceType names CommentService, and the two parse methods turn JSON replies into Comment
 * objects.
 */
package com.galravan.android.subsystem.comment.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.comment.filter.CommentConditions;
import com.galravan.common.client.subsystem.comment.filter.CommentFilter;
import com.galravan.common.client.subsystem.comment.model.CommentService;
import com.galravan.common.client.subsystem.comment.model.CommentServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Comment;

abstract class AbstractCommentClientAdapter extends AbstractClientAdapter<Comment> implements CommentServiceAsync {

    /**
     * The overload is picked at compile time by argument type: CommentConditions calls reach
     * findByConditions and CommentFilter calls reach findByFilter, with start, length and who
     * passed through unchanged.
     */
    @Override
    public void find(CommentConditions conditions, int start, int length,
            int who, AsyncCallback<List<Comment>> callback) {
        findByConditions(conditions, start, length, who, callback);
    }

    @Override
    public void find(CommentFilter filter, int start, int length, int who,
            AsyncCallback<List<Comment>> callback) {
        findByFilter(filter, start, length, who, callback);
    }

    @Override
    public void findCount(CommentConditions conditions, int who,
            AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(CommentFilter filter, int who,
            AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Class<?> getServiceType() {
        return CommentService.class;
    }

    @Override
    protected List<Comment> parseEntities(String json) {
        // The empty anonymous subclass lets getType carry the full List<Comment> type, element
        // type included; the cast only restores the static type.
        return (List<Comment>) Json.newInstance().fromJson(json, new TargetType<List<Comment>>() {
        }.getType());
    }

    @Override
    protected Comment parseEntity(String json) {
        // A single comment needs only the plain class, since no generic element type is involved.
        return Json.newInstance().fromJson(json, Comment.class);
    }

}
