package com.galravan.android.subsystem.servicerange.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ServiceRange;

public class ServiceRangeSetDispatcher extends AbstractEntitySetSystem<ServiceRange> {

    @Override
    protected Controller newController(Command command) {
        // Only intents carrying the SHOW_SERVICERANGE extra get a controller; any other command
        // yields null, and both select controllers are always null.
        if (command.getIntent().getStringExtra("SHOW_SERVICERANGE") != null) {
            return new ServiceRangeSetExtController();
        }
        return null;
    }

    @Override
    protected SelectOneController<ServiceRange> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<ServiceRange> newSelectManyController(Command command) {
        return null;
    }

}
