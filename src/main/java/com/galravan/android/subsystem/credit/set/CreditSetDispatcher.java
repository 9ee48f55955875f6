/*
 * Creates the controller for a credit set command; each such command gets a new
 * CreditSetExtController, which lists credits in a scrolling view.
 */
package com.galravan.android.subsystem.credit.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Credit;

public class CreditSetDispatcher extends AbstractEntitySetSystem<Credit> {

    @Override
    protected Controller newController(Command command) {
        // A fresh controller per command keeps navigator state from being shared between screens.
        return new CreditSetExtController();
    }

    @Override
    protected SelectOneController<Credit> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<Credit> newSelectManyController(Command command) {
        return null;
    }


}
