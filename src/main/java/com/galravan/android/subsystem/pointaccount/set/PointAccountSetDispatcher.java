/*
 * Supplies controllers to the AbstractEntitySetSystem base for the point-account set place; each
 * newController call returns a new PointAccountSetExtController, whatever the command holds.
 */
package com.galravan.android.subsystem.pointaccount.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.PointAccount;

/**
 * 实体集合调度器
 * 
 *
 */
public class PointAccountSetDispatcher extends AbstractEntitySetSystem<PointAccount> {

	/**
	 * The command is not read, so every command gets the same kind of controller.
	 */
	@Override
	protected Controller newController(Command command) {
		return new PointAccountSetExtController();
	}
	

	@Override
	protected SelectOneController<PointAccount> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<PointAccount> newSelectManyController(Command command) {
		return null;
	}

}
