/*
 * Supplies the controllers for the group list place: every command gets a new
 * GroupSetExtController, and both selection factories return null.
 */
package com.galravan.android.subsystem.group.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Group;

public class GroupSetDispatcher extends AbstractEntitySetSystem<Group> {

    @Override
    protected Controller newController(Command command) {
        // The command is not inspected, so every action gets the same controller type.
        return new GroupSetExtController();
    }

    @Override
    protected SelectOneController<Group> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<Group> newSelectManyController(Command command) {
        return null;
    }

}
