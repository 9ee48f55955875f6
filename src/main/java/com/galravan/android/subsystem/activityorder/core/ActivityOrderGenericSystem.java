/*
 * Routes subsystem commands by the place name returned by command.getWhere(), handing each call to
 * a newly created dispatcher. "ActivityOrderSetPlace" goes to the set dispatcher for embedding and
 * for both selection modes. "ActivityOrderPlace" goes to the single-order dispatcher, and only for
 * embedding. Any other place, null included, raises a RuntimeException that names it.
 */
package com.galravan.android.subsystem.activityorder.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetDispatcher;
import com.galravan.android.subsystem.activityorder.unit.ActivityOrderDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ActivityOrder;

class ActivityOrderGenericSystem extends ActivityOrderSystem {

    @Override
    public void embed(final Command command, final ActivityContext context,
            final ViewGroup root, final ResultCallback callback) {
        final String where = command.getWhere();
        // Calling equals on the constant means a null place does not throw a NullPointerException;
        // it falls through to the exception branch, giving the message "Not support command :
        // null".
        if ("ActivityOrderSetPlace".equals(where)) {
            new ActivityOrderSetDispatcher().embed(command, context, root, callback);
        } else if ("ActivityOrderPlace".equals(where)) {
            new ActivityOrderDispatcher().embed(command, context, root, callback);
        } else {
            throw new RuntimeException("Not support command : " + where);
        }
    }

    @Override
    public void selectMany(final Command command, final ActivityContext context,
            final ViewGroup root, final SelectManyListener<ActivityOrder> listener) {
        // Only the set place can select many orders; "ActivityOrderPlace" also ends in the
        // exception below.
        final String where = command.getWhere();
        if ("ActivityOrderSetPlace".equals(where)) {
            new ActivityOrderSetDispatcher().selectMany(command, context, root, listener);
        } else {
            throw new RuntimeException("Not support command : " + where);
        }
    }

    @Override
    public void selectOne(final Command command, final ActivityContext context,
            final ViewGroup root, final SelectOneListener<ActivityOrder> listener) {
        final String where = command.getWhere();
        // Only the set place can select a single order; a single-order place is rejected here in
        // the same way.
        if ("ActivityOrderSetPlace".equals(where)) {
            new ActivityOrderSetDispatcher().selectOne(command, context, root, listener);
        } else {
            throw new RuntimeException("Not support command : " + where);
        }
    }

}
