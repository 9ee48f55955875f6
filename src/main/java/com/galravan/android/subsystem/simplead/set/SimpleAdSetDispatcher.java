/*
 * Supplies controllers to the inherited entity-set system: every command gets a new
 * SimpleAdSetExtController, while the select-one and select-many factories return null.
 */
package com.galravan.android.subsystem.simplead.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.SimpleAd;

public class SimpleAdSetDispatcher extends AbstractEntitySetSystem<SimpleAd> {

    @Override
    protected Controller newController(Command command) {
        return new SimpleAdSetExtController();
    }

    @Override
    protected SelectOneController<SimpleAd> newSelectOneController(Command command) {
        // Returns null whatever the command, so no select-one controller is supplied; the
        // select-many factory below does the same.
        return null;
    }

    @Override
    protected SelectManyController<SimpleAd> newSelectManyController(Command command) {
        return null;
    }

}
