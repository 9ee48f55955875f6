/*
 * Supplies the controllers the shared entity-set system uses for attachments: a new
 * AttachmentSetExtController for embedding, while both selection factories return null.
 */
package com.galravan.android.subsystem.attachment.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Attachment;

public class AttachmentSetDispatcher extends AbstractEntitySetSystem<Attachment> {

	@Override
	protected Controller newController(Command command) {
		return new AttachmentSetExtController();
	}

	@Override
	protected SelectOneController<Attachment> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Attachment> newSelectManyController(Command command) {
		return null;
	}

}
