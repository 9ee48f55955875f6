/*
 * Entity system for attachments that answers every command with a new AttachmentExtController.
 */
package com.galravan.android.subsystem.attachment.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Attachment;

public class AttachmentDispatcher extends AbstractEntitySystem<Attachment> {
	@Override
	protected Controller newController(final Command command) {
		// The command is not consulted; each call yields a fresh controller.
		return new AttachmentExtController();
	}
}
