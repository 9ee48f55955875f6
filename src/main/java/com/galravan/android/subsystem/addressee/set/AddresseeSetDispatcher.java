/*
 * Chooses which list controller backs an addressee set command.
 */
package com.galravan.android.subsystem.addressee.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Addressee;

public class AddresseeSetDispatcher extends AbstractEntitySetSystem<Addressee> {
    @Override
    protected Controller newController(Command c) {
        // Only the what code 1002 gets the controller with read-state paging, caches and a result
        // callback; any other code, including 0, gets the plain list controller.
        if (c.getWhat() == 1002) {
            return new AddresseeSetExtControllerForCommon();
        } else {
            return new AddresseeSetExtController();
        }
    }

    @Override
    protected SelectOneController<Addressee> newSelectOneController(Command c) {
        return null;
    }

    @Override
    protected SelectManyController<Addressee> newSelectManyController(Command c) {
        return null;
    }
}
