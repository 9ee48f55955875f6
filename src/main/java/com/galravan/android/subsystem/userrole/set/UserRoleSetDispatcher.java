/*
 * Entity set system for user roles whose general controller is a new UserRoleSetExtController,
 * built afresh for each command.
 */
package com.galravan.android.subsystem.userrole.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.UserRole;

public class UserRoleSetDispatcher extends AbstractEntitySetSystem<UserRole> {

    @Override
    protected Controller newController(Command command) {
        // The command argument is not read here, so every command gets the same kind of
        // controller.
        return new UserRoleSetExtController();
    }

    @Override
    protected SelectOneController<UserRole> newSelectOneController(
            Command command) {
        return null;
    }

    @Override
    protected SelectManyController<UserRole> newSelectManyController(
            Command command) {
        return null;
    }

}
