/*
 * Entry point of the group subsystem: getInstance builds a new GroupGenericSystem on every call,
 * and execute starts the command's intent through the activity context.
 */
package com.galravan.android.subsystem.group.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Group;

public abstract class GroupSystem implements Subsystem, Selectable<Group> {

    public static GroupSystem getInstance() {
        return new GroupGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }

}
