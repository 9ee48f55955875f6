/*
 * Turns each incoming command for ActivityAd into a controller: whatever the command carries, it
 * gets a new ActivityAdExtController.
 */
package com.galravan.android.subsystem.activityad.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ActivityAd;

public class ActivityAdDispatcher extends AbstractEntitySystem<ActivityAd> {

    @Override
    protected Controller newController(Command command) {
        return new ActivityAdExtController();
    }

}
