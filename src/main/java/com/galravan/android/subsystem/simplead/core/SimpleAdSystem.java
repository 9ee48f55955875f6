/*
 * Base type for the ad subsystem: getInstance always returns a new SimpleAdGenericSystem, and
 * execute just starts the Intent carried by the command through the activity context.
 */
package com.galravan.android.subsystem.simplead.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.SimpleAd;

public abstract class SimpleAdSystem implements Subsystem, Selectable<SimpleAd> {

    /**
     * Nothing is cached, so each call yields a separate system object.
     */
    public static SimpleAdSystem getInstance() {

        return new SimpleAdGenericSystem();
    }

    public SimpleAdSystem() {

    }

    @Override
    public void execute(Command command, ActivityContext context) {
        Intent intent = command.getIntent();
        context.startActivity(intent);
    }

}
