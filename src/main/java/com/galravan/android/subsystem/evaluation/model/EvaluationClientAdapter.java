/*
 * Implements the two evaluation save calls by packing all arguments into one JSONObject and
 * sending its text as the value of a Parameter, built from the service type and a numeric code,
 * through an AsyncCall. The entities and the comment list are first serialized to JSON strings by
 * the Json helper and stored as string fields, while description, subject, message and who are
 * stored directly. The activity-order and order variants differ only in their first key and their
 * code. Any exception while building the request goes to callback.onFailure instead of being
 * thrown.
 */
package com.galravan.android.subsystem.evaluation.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.shared.json.Json;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import org.json.JSONObject;

import web.application.entity.ActivityOrder;
import web.application.entity.Comment;
import web.application.entity.Evaluation;
import web.application.entity.Order;

class EvaluationClientAdapter extends AbstractEvaluationClientAdapter {

    @Override
    public void saveEvaluationForActivityOrder(ActivityOrder activityOrder,
            Evaluation evaluation, List<Comment> commentList, String description,
            String strSubject, String strMessage, int who, AsyncCallback<Void> callback) {

        try {
            Parameter parameter = new Parameter(getServiceType(), 1003);
            JSONObject content = new JSONObject();
            // The value is a string holding JSON, so in the sent text activityOrder appears as a
            // quoted string rather than a nested object; the same holds for evaluation and
            // commentList.
            content.put("activityOrder", activityOrdertoJson(activityOrder));
            content.put("evaluation", toJson(evaluation));
            content.put("commentList", commenttoJson(commentList));
            // 添加二级字符串
            content.put("description", description);
            content.put("strSubject", strSubject);
            content.put("strMessage", strMessage);
            content.put("who", who);
            parameter.setValue(content.toString());

            new AsyncCall<Void>(parameter, callback) {

                // parse ignores the response text and returns null, which matches the Void
                // callback, so no result object is built.
                @Override
                protected Void parse(String json) throws Exception {

                    return null;
                }

            }.start();

        } catch (Exception e) {

            // Exceptions caught here arise while building the request, such as a JSONException
            // from put or a failure in serialization, so callers see one error path.
            callback.onFailure(e);

        }

    }

    /**
     * Each helper creates a new Json instance and returns the serialized text.
     */
    protected String activityOrdertoJson(ActivityOrder entity) {

        return Json.newInstance().toJson(entity);

    }

    protected String OrdertoJson(Order entity) {

        return Json.newInstance().toJson(entity);

    }

    protected String commenttoJson(List<Comment> commentList) {

        return Json.newInstance().toJson(commentList);

    }

    @Override
    public void saveEvaluationForOrder(Order order, Evaluation evaluation, List<Comment> commentList,
            String description, String strSubject, String strMessage, int who,
            AsyncCallback<Void> callback) {

        try {
            // Same request layout as the activity-order save, except for the key "order" and the
            // code passed here.
            Parameter parameter = new Parameter(getServiceType(), 1002);
            JSONObject content = new JSONObject();
            content.put("order", OrdertoJson(order));
            content.put("evaluation", toJson(evaluation));
            content.put("commentList", commenttoJson(commentList));
            content.put("description", description);
            content.put("strSubject", strSubject);
            content.put("strMessage", strMessage);
            content.put("who", who);
            parameter.setValue(content.toString());

            new AsyncCall<Void>(parameter, callback) {

                @Override
                protected Void parse(String json) throws Exception {

                    return null;
                }

            }.start();

        } catch (Exception e) {

            callback.onFailure(e);

        }

    }

}
