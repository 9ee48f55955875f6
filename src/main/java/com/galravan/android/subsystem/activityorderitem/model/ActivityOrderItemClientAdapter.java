/*
 * Item client adapter that adjusts each item's order dining-type times before handing
 * serialization to the base adapter.
 */
package com.galravan.android.subsystem.activityorderitem.model;

import java.util.Date;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;

class ActivityOrderItemClientAdapter extends AbstractActivityOrderItemClientAdapter {

    @Override
    protected String toJson(ActivityOrderItem entity) {

        // 序列化前把用餐时段的起止时间重新包装为 java.util.Date
        ActivityOrder order = entity.getOrder();
        // The entity passed in is changed in place. After this call its dining type holds new Date
        // objects with the same millisecond values, for example an end of 1000 ms stays 1000 ms.
        // Order, dining type, start and end must all be non-null.
        Date start = new Date(order.getDiningType().getStart().getTime());
        Date end = new Date(order.getDiningType().getEnd().getTime());
        order.getDiningType().setStart(start);
        order.getDiningType().setEnd(end);
        return super.toJson(entity);
    }

    @Override
    protected String toJson(List<ActivityOrderItem> entities) {

        // 序列化前把用餐时段的起止时间重新包装为 java.util.Date
        for (ActivityOrderItem model : entities) {
            ActivityOrder order = model.getOrder();
            Date start = new Date(order.getDiningType().getStart().getTime());
            Date end = new Date(order.getDiningType().getEnd().getTime());
            order.getDiningType().setStart(start);
            order.getDiningType().setEnd(end);
        }

        return super.toJson(entities);
    }
}
