/*
 * Builds controllers for the notice set screen for the shared entity-set system; the plain
 * controller is always a NoticeSetExtController, whatever the command.
 */
package com.galravan.android.subsystem.notice.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Notice;

public class NoticeSetDispatcher extends AbstractEntitySetSystem<Notice> {

	@Override
	protected Controller newController(Command command) {
		return new NoticeSetExtController();
	}

	@Override
	protected SelectOneController<Notice> newSelectOneController(Command command) {
		return null;
	}
	
	@Override
	protected SelectManyController<Notice> newSelectManyController(Command command) {
		return null;
	}

}
