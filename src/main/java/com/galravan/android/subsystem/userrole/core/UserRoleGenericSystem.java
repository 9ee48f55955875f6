/*
 * Routes embed and selection requests for user roles by the command's target place name. Embed
 * goes to the set dispatcher for "UserRoleSetPlace" or to the single-role dispatcher for
 * "UserRolePlace". selectMany and selectOne accept only the set place. A new dispatcher is built
 * on each call, so this class keeps no state between requests, and any other place name throws a
 * RuntimeException that carries that name.
 */
package com.galravan.android.subsystem.userrole.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.userrole.set.UserRoleSetDispatcher;
import com.galravan.android.subsystem.userrole.unit.UserRoleDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.UserRole;

class UserRoleGenericSystem extends UserRoleSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
        // The literal comes first in equals, so a null place falls through to the exception branch
        // instead of throwing NullPointerException.
        if ("UserRoleSetPlace".equals(command.getWhere())) {
            new UserRoleSetDispatcher().embed(command, context, container, callback);
        } else if ("UserRolePlace".equals(command.getWhere())) {
            new UserRoleDispatcher().embed(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<UserRole> callback) {
        // Only the set place supports selection, so a "UserRolePlace" command reaches the
        // exception branch here.
        if ("UserRoleSetPlace".equals(command.getWhere())) {
            new UserRoleSetDispatcher().selectMany(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<UserRole> callback) {
        if ("UserRoleSetPlace".equals(command.getWhere())) {
            new UserRoleSetDispatcher().selectOne(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

}
