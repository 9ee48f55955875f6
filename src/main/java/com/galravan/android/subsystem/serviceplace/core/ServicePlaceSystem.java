/*
 * Entry point for the service place subsystem: getInstance returns a new ServicePlaceGenericSystem
 * on each call, and execute starts an activity from the command's intent through the given
 * context.
 */
package com.galravan.android.subsystem.serviceplace.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ServicePlace;

public abstract class ServicePlaceSystem implements Subsystem, Selectable<ServicePlace> {

    public static ServicePlaceSystem getInstance() {
        return new ServicePlaceGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }

}
