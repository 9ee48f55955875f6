/*
 * Chooses the controller for a contact set command from its "what" code, and offers no
 * single-select or multi-select controller.
 */
package com.galravan.android.subsystem.contact.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Contact;

public class ContactSetDispatcher extends AbstractEntitySetSystem<Contact>{

	@Override
	protected Controller newController(Command command) {
		// CART_ADDRESS_SELECTED yields the cart controller, and any other code yields
		// ContactSetExtController.
		return command.getWhat() == ContactSetWhat.CART_ADDRESS_SELECTED ? new ContactSetCartExtController() : 
		  command.getWhat() == ContactSetWhat.CART_ADDRESS_SELECTED ? new ContactSetExtController() :
		      new ContactSetExtController();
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
