/*
 * Plugs contacts into the generic entity system by supplying its controller. The command argument
 * is not read, so every command gets a new ContactExtController.
 */
package com.galravan.android.subsystem.contact.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Contact;

public class ContactDispatcher extends AbstractEntitySystem<Contact> {

	protected Controller newController(Command command) {
		return new ContactExtController();
	}

}
