/*
 * Entity system for areas. Its controller factory ignores the command and returns a new
 * AreaExtController on each call.
 */
package com.galravan.android.subsystem.area.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Area;

public class AreaDispatcher extends AbstractEntitySystem<Area> {

    @Override
    protected Controller newController(Command command) {
        return new AreaExtController();
    }

}
