/*
 * Routes attachment commands by their place name to a new dispatcher. The set place goes to
 * AttachmentSetDispatcher for embedding and both kinds of selection; the single place goes to
 * AttachmentDispatcher for embedding only. Any other place, or a selection asked for on the single
 * place, throws a RuntimeException naming the place.
 */
package com.galravan.android.subsystem.attachment.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.attachment.set.AttachmentSetDispatcher;
import com.galravan.android.subsystem.attachment.unit.AttachmentDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Attachment;

class AttachmentGenericSystem extends AttachmentSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {

		// Calling equals on the literal means a null place does not throw here; it falls through
		// to the else branch, and the message then ends in "null".
		if ("AttachmentSetPlace".equals(command.getWhere())) {

			new AttachmentSetDispatcher().embed(command, context, container, callback);

		} else if ("AttachmentPlace".equals(command.getWhere())) {

			new AttachmentDispatcher().embed(command, context, container, callback);

		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<Attachment> listener) {

		// Only the set place supports selection; for example, selectMany with "AttachmentPlace"
		// reaches the throw.
		if ("AttachmentSetPlace".equals(command.getWhere())) {

			new AttachmentSetDispatcher().selectMany(command, context, container, listener);

		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<Attachment> listener) {

		if ("AttachmentSetPlace".equals(command.getWhere())) {

			new AttachmentSetDispatcher().selectOne(command, context, container, listener);

		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

}
