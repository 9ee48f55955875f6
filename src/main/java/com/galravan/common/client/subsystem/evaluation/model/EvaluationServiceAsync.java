/*
 * GWT asynchronous form of EvaluationService. It adds the two save operations to the inherited
 * read methods, and each save reports completion through an AsyncCallback<Void>.
 */
package com.galravan.common.client.subsystem.evaluation.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.Comment;
import web.application.entity.Evaluation;
import web.application.entity.Order;

public interface EvaluationServiceAsync extends EvaluationRemoteServiceAsync {

    /**
     * GWT pairs this with the synchronous method by position.
     */
    void saveEvaluationForOrder(Order order, Evaluation evaluation, List<Comment> carList, String is, String cs, String tag, int who, AsyncCallback<Void> async);

    /**
     * Takes the same argument list as the order variant, with an ActivityOrder in place of an
     * Order. The Void callback signals only success or failure.
     */
    void saveEvaluationForActivityOrder(ActivityOrder order, Evaluation evaluation, List<Comment> carList, String is, String cs, String tag, int who, AsyncCallback<Void> async);

}
