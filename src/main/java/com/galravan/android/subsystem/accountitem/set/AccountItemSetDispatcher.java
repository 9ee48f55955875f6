/*
 * Entry system for account item lists. Every command, whatever its what value, gets an
 * AccountItemSetExtController, which then picks its own navigator from that value. The select-one
 * and select-many factories return null, so no selection controller is supplied here.
 */
package com.galravan.android.subsystem.accountitem.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.AccountItem;

public class AccountItemSetDispatcher extends AbstractEntitySetSystem<AccountItem> {
    @Override
    protected Controller newController(Command command) {
        return new AccountItemSetExtController();
    }

    @Override
    protected SelectOneController<AccountItem> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<AccountItem> newSelectManyController(Command command) {
        return null;
    }
}
