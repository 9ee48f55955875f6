/*
 * Creates the controllers for the user list screen. Every command gets a new UserSetExtController,
 * and the command is not inspected. Both selection factories return null instead of a controller.
 */
package com.galravan.android.subsystem.user.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.User;

public class UserSetDispatcher extends AbstractEntitySetSystem<User> {

    @Override
    protected Controller newController(Command command) {
        return new UserSetExtController();
    }

    @Override
    protected SelectOneController<User> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<User> newSelectManyController(Command command) {
        return null;
    }


}
