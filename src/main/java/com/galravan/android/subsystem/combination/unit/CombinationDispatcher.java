/*
 * Entity system for Combination that answers every command with a new CombinationExtController.
 */
package com.galravan.android.subsystem.combination.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Combination;

public class CombinationDispatcher extends
        AbstractEntitySystem<Combination> {

    @Override
    protected Controller newController(Command command) {
        // The command is not read; each call builds a separate controller, so no state is shared
        // between commands.
        return new CombinationExtController();
    }

}
