/*
 * Routes item-subsystem requests to a freshly created dispatcher, chosen by the command's place
 * name. "ActivityOrderItemSetPlace" goes to the set dispatcher for embed, selectMany and
 * selectOne. "ActivityOrderItemPlace" goes to the single-item dispatcher, but only for embed.
 * Every other place, including a null one, ends in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.activityorderitem.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorderitem.set.ActivityOrderItemSetDispatcher;
import com.galravan.android.subsystem.activityorderitem.unit.ActivityOrderItemDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ActivityOrderItem;

class ActivityOrderItemGenericSystem extends ActivityOrderItemSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
        // The literal is on the left of equals, so a null place skips both branches. The message
        // then reads "Not support command : null" instead of failing with a NullPointerException.
        if ("ActivityOrderItemSetPlace".equals(command.getWhere())) {
            ActivityOrderItemSetDispatcher activityOrderItemSetDispatcher = new ActivityOrderItemSetDispatcher();
            activityOrderItemSetDispatcher.embed(command, context, container, callback);
        } else if ("ActivityOrderItemPlace".equals(command.getWhere())) {
            ActivityOrderItemDispatcher activityOrderItemDispatcher = new ActivityOrderItemDispatcher();
            activityOrderItemDispatcher.embed(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container,
            SelectManyListener<ActivityOrderItem> result) {
        // Selecting many items is offered only by the set place, so the single-item place also
        // lands in the exception branch here.
        if ("ActivityOrderItemSetPlace".equals(command.getWhere())) {
            ActivityOrderItemSetDispatcher activityOrderItemSetDispatcher = new ActivityOrderItemSetDispatcher();
            activityOrderItemSetDispatcher.selectMany(command, context, container, result);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container,
            SelectOneListener<ActivityOrderItem> result) {
        // As with selectMany, only the set place can pick a single item; "ActivityOrderItemPlace"
        // throws here.
        if ("ActivityOrderItemSetPlace".equals(command.getWhere())) {
            ActivityOrderItemSetDispatcher activityOrderItemSetDispatcher = new ActivityOrderItemSetDispatcher();
            activityOrderItemSetDispatcher.selectOne(command, context, container, result);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }
}
