/*
 * Handles commission commands; each command gets its own new CommissionExtController, and the
 * command itself is not inspected.
 */
package com.galravan.android.subsystem.commission.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Commission;

public class CommissionDispatcher extends AbstractEntitySystem<Commission> {

	@Override
	protected Controller newController(Command command) {
		return new CommissionExtController();
	}

}
