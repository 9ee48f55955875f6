package com.galravan.common.client.subsystem.evaluation.model;

import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.Comment;
import web.application.entity.Evaluation;
import web.application.entity.Order;

/**
 * Adds the client-side save operations on top of the query contract. Both save methods take the
 * same extra arguments, differing only in the order type.
 */
public interface EvaluationService extends EvaluationRemoteService {

    /**
     *
    客户端保存订单的评论
    @param order
    @param evaluation
    @param carList
    @param is
    @param cs
    @param tag
    @param who
    @throws Exception

     */
    void saveEvaluationForOrder(Order order, Evaluation evaluation, List<Comment> carList, String is, String cs, String tag, int who) throws Exception;

    /**
     *
    客户端保存活动订单的评论
    @param order
    @param evaluation
    @param carList
    @param is
    @param cs
    @param tag
    @param who
    @throws Exception

     */
    void saveEvaluationForActivityOrder(ActivityOrder order, Evaluation evaluation, List<Comment> carList, String is, String cs, String tag, int who) throws Exception;

}
