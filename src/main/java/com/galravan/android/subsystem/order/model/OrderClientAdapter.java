/*
 * Prepares orders for sending by replacing the dining type's start and end with new plain Date
 * objects and detaching items before the base class serializes them. Both the single and the list
 * version change the caller's orders in place, and each needs a dining type with non-null start
 * and end or it throws NullPointerException.
 */
package com.galravan.android.subsystem.order.model;

import java.util.Date;
import java.util.List;

import web.application.entity.Order;

/**
 * <strong>OrderClientAdapter</strong>约定OrderClientAdapter类型。
 *
 */
class OrderClientAdapter extends AbstractOrderClientAdapter {

    /**
     * 序列化前将起止时间换成普通的Date
     */
    @Override
    protected String toJson(Order order) {
        long start = order.getDiningType().getStart().getTime();
        Date startDate = new Date(start);
        long end = order.getDiningType().getEnd().getTime();
        Date endDate = new Date(end);
        order.getDiningType().setStart(startDate);
        order.getDiningType().setEnd(endDate);
        /** 不序列化 order-》item */

        order.detachItems();
        return super.toJson(order);
    }

    @Override
    protected String toJson(List<Order> orders) {
        // The same preparation runs on every order before the whole list is serialized at once.
        for (Order order : orders) {
            long start = order.getDiningType().getStart().getTime();
            Date startDate = new Date(start);
            long end = order.getDiningType().getEnd().getTime();
            Date endDate = new Date(end);
            order.getDiningType().setStart(startDate);
            order.getDiningType().setEnd(endDate);
            /** 不序列化 order-》item */

            order.detachItems();
        }

        return super.toJson(orders);
    }

}
