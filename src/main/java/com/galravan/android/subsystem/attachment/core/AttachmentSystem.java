/*
 * Entry point for the attachment subsystem: getInstance returns the generic router, and execute
 * starts the activity described by the command's intent.
 */
package com.galravan.android.subsystem.attachment.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Attachment;

public abstract class AttachmentSystem implements Subsystem, Selectable<Attachment> {

	/**
	 * Each call creates a new AttachmentGenericSystem, so nothing is cached or shared between
	 * callers.
	 */
	public static AttachmentSystem getInstance() {

		return new AttachmentGenericSystem();

	}

	@Override
	public void execute(Command command, ActivityContext context) {

		context.startActivity(command.getIntent());

	}

}
