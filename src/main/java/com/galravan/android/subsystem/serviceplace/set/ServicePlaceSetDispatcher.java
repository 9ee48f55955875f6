/*
 * Supplies controllers to the generic entity set system for service places: a
 * ServicePlaceSetExtController for display, and null for both the select-one and select-many
 * controllers.
 */
package com.galravan.android.subsystem.serviceplace.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ServicePlace;

public class ServicePlaceSetDispatcher extends AbstractEntitySetSystem<ServicePlace> {

    @Override
    protected Controller newController(Command command) {
        // A new controller is created for each command.
        return new ServicePlaceSetExtController();
    }

    @Override
    protected SelectOneController<ServicePlace> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<ServicePlace> newSelectManyController(Command command) {
        return null;
    }

}
