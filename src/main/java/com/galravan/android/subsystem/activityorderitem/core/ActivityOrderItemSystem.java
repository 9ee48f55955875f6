/*
 * Abstract entry point of the item subsystem. getInstance builds a new
 * ActivityOrderItemGenericSystem on every call, so callers share no state through it. execute
 * launches the command's intent as a new activity, while embedding and selection are left to the
 * subclass.
 */
package com.galravan.android.subsystem.activityorderitem.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ActivityOrderItem;

public abstract class ActivityOrderItemSystem implements Subsystem, Selectable<ActivityOrderItem> {

    public static ActivityOrderItemSystem getInstance() {
        return new ActivityOrderItemGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }
}
