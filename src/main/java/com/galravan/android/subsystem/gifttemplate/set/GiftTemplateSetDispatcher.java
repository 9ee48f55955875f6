/*
 * Set dispatcher for gift templates. The generic entity set system gets a new list controller for
 * each command, while both selection controller factories return null.
 */
package com.galravan.android.subsystem.gifttemplate.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.GiftTemplate;

public class GiftTemplateSetDispatcher extends AbstractEntitySetSystem<GiftTemplate> {
    
    @Override
    protected Controller newController(Command command) {
        // The command argument is not read; every command gets the same kind of controller.
        return new GiftTemplateSetExtController();
    }

    @Override
    protected SelectOneController<GiftTemplate> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<GiftTemplate> newSelectManyController(Command command) {
        return null;
    }

}
