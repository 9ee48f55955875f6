/*
 * Filter contract for evaluation queries: each getter exposes one typed Condition for a single
 * evaluation field, with ratings as Double, texts as String, flags as Boolean, ids as Long and the
 * user as a User entity. Callers fetch a Condition from the filter and set it up, and the generic
 * implementation turns the available ones into query text.
 */
package com.galravan.common.client.subsystem.evaluation.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.User;

public interface EvaluationFilter extends Filter{

    /**
    用户是否是用户端评价
    */
    Condition<Boolean> getClient();

    /**
    id
    */
    Condition<Long> getId();

    /**
    订单
    */
    Condition<Long> getOrder();

    /**
     * Condition on the speed rating, a Double like the other rating conditions.
     */
    Condition<Double> getSpeed();

    /**
    口味、质量
    */
    Condition<Double> getTaste();

    /**
    店家服务
    */
    Condition<Double> getService();

    /**
    价格实惠
    */
    Condition<Double> getPrice();

    /**
    总分
    */
    Condition<Double> getScore();

    /**
    潜规则
    */
    Condition<Boolean> getHarmful();

    /**
    评价内容
    */
    Condition<String> getContent();

    /**
    回复内容
    */
    Condition<String> getReply();

    /**
     * Condition on the evaluation's Date field.
     */
    Condition<Date> getTime();

    /**
    是否发布
    */
    Condition<Boolean> getRelease();

    /**
    公司
    */
    Condition<Long> getCompany();

    /**
    用户
    */
    Condition<User> getUser();

    /**
     * Redeclares Object.toString in the interface; implementations that do not override it keep
     * Object's version.
     */
    @Override
    String toString();
}
