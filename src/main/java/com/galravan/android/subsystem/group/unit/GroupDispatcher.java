/*
 * Entity system for groups: each call to newController, whatever the command, builds a new
 * GroupExtController.
 */
package com.galravan.android.subsystem.group.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Group;

public class GroupDispatcher extends AbstractEntitySystem<Group> {

    @Override
    protected Controller newController(Command command) {
        return new GroupExtController();
    }
}
