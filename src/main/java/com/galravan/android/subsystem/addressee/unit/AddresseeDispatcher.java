/*
 * Entity system for Addressee that answers every command with a new AddresseeExtController,
 * whatever the command carries.
 */
package com.galravan.android.subsystem.addressee.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Addressee;

public class AddresseeDispatcher extends AbstractEntitySystem<Addressee> {

	@Override
	protected Controller newController(Command command) {
		return new AddresseeExtController();
	}

}
