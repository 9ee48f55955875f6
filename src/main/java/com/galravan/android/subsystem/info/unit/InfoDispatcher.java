/*
 * Entity system for Info that answers every command with a fresh InfoExtController, without
 * looking at the command's contents.
 */
package com.galravan.android.subsystem.info.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Info;

public class InfoDispatcher extends AbstractEntitySystem<Info> {

    @Override
    protected Controller newController(Command command) {
        return new InfoExtController();
    }

}
