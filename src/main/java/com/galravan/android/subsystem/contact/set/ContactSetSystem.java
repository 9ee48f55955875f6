/*
 * Dispatcher for the contact set: each command gets a cart-address controller, and no select-one
 * or select-many controller is provided.
 */
package com.galravan.android.subsystem.contact.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Contact;

/**
 * Диспетчер
 */
public class ContactSetSystem extends AbstractEntitySetSystem<Contact> {

    @Override
    protected Controller newController(Command command) {
        // Both branches create a ContactSetCartExtController, so every "what" code gets the cart
        // controller.
        return command.getWhat() == ContactSetWhat.CART_ADDRESS_SELECTED ? new ContactSetCartExtController() : 
            new ContactSetCartExtController();
    }

    /**
     * Returns null, as does newSelectManyController below.
     */
    @Override
    protected SelectOneController<Contact> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<Contact> newSelectManyController(Command command) {
        return null;
    }

}
