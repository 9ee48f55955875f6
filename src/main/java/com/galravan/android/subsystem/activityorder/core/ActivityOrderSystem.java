/*
 * Client entry point of the order subsystem: getInstance returns the place-routing implementation,
 * and execute opens a screen by starting the command's intent.
 */
package com.galravan.android.subsystem.activityorder.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ActivityOrder;

/**
 * 子系统在客户端的主入口.
 * 
 */
public abstract class ActivityOrderSystem implements Subsystem,
        Selectable<ActivityOrder> {

    /**
     * Builds a new instance on every call; no instance is cached or shared between callers.
     */
    public static ActivityOrderSystem getInstance() {
        return new ActivityOrderGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }

}
