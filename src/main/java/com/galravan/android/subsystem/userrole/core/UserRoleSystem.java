/*
 * Base of the user role subsystem. getInstance returns a new UserRoleGenericSystem on every call,
 * and execute starts the activity described by the command's intent.
 */
package com.galravan.android.subsystem.userrole.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.UserRole;

public abstract class UserRoleSystem implements Subsystem, Selectable<UserRole> {

    public static UserRoleSystem getInstance() {
        return new UserRoleGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }

}
