/*
 * Entry point of the service-range subsystem. getInstance makes a new ServiceRangeGenericSystem on
 * every call, and that object does the routing. execute just starts the command's intent from the
 * calling context.
 */
package com.galravan.android.subsystem.servicerange.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ServiceRange;

public abstract class ServiceRangeSystem implements Subsystem, Selectable<ServiceRange> {

    public static ServiceRangeSystem getInstance() {
        return new ServiceRangeGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext caller) {
        caller.startActivity(command.getIntent());
    }

}
