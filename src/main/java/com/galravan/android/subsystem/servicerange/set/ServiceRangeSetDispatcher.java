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
        // Every command gets the ext controller: with a company extra (a company's screen) or
        // without one (the centres' entries), whatever its who and what. Both select controllers
        // are always null.
        return new ServiceRangeSetExtController();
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
