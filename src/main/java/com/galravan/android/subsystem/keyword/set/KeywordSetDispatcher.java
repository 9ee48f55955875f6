/*
 * Supplies the controllers the shared entity-set system uses for keywords: a new
 * KeywordSetExtController for display, and null for both selection modes.
 */
package com.galravan.android.subsystem.keyword.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Keyword;

public class KeywordSetDispatcher extends AbstractEntitySetSystem<Keyword> {

	/**
	 * The command is not consulted; every command gets the same controller type.
	 */
	@Override
	protected Controller newController(Command command) {
		return new KeywordSetExtController();
	}

	@Override
	protected SelectOneController<Keyword> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Keyword> newSelectManyController(Command command) {
		return null;
	}

}
