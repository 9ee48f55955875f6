/*
 * Drives the single-attachment screen by loading, creating and updating through the async
 * attachment service. load() resolves the entity from the command: a passed entity is used
 * directly, as new when it has no id; otherwise an id starts a service load; with neither,
 * postLoad runs with nothing. Each service call gets a fresh callback. On success the callback
 * hands off to postCreate, postLoad(result) or postUpdate; on failure it logs the message and
 * either redraws the view or runs postLoad without a result. Subclasses provide the view and
 * refreshView.
 */
package com.galravan.android.subsystem.attachment.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.attachment.model.AttachmentServiceUtil;
import com.galravan.common.client.subsystem.attachment.model.AttachmentServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Attachment;

/**
 * Контроллер единичного просмотра Attachment.
 * 
 *
 */
public abstract class AbstractAttachmentController extends AbstractEntityController<Attachment> implements AttachmentController {

	@Override
	protected void create(Attachment entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {
		final Attachment attachmentExtra = (Attachment) getCommand().getEntityExtra();
		if (attachmentExtra != null) {
			// A null id marks an attachment not yet saved, so it is installed as a new entity
			// rather than an existing one.
			if (attachmentExtra.getId() == null) {
				setNewEntity(attachmentExtra);
			} else {
				setEntity(attachmentExtra);
			}
			// fire event
			postLoad();
		} else {
			final Long entityIdExtra = (Long) getCommand().getEntityIdExtra();
			if (entityIdExtra != null) {
				// postLoad is not called here; LoadCallback calls it once the service answers.
				newService().load(entityIdExtra, getCommand().getWho(), newLoadCallback());
			} else {
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// Any entity without an id counts as new; only with an id does the base class decide.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<Attachment> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Attachment> newLoadCallback() {
		return new LoadCallback();
	}

	/**
	 * @see AttachmentServiceUtil#newService()
	 */
	protected AttachmentServiceAsync newService() {
		return AttachmentServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Attachment entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<Attachment> {

		@Override
		public void onFailure(final Throwable e) {
			// String.valueOf turns a null message into "null", so Log.e always gets a string.
			Log.e("create(entity)", String.valueOf(e.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(final Attachment result) {
			postCreate(result);
		}
	}

	class LoadCallback implements AsyncCallback<Attachment> {

		@Override
		public void onFailure(final Throwable e) {
			// A failed load still runs postLoad, with no result, so the screen goes on without the
			// entity.
			Log.e("load()", String.valueOf(e.getMessage()));
			postLoad();
		}

		@Override
		public void onSuccess(final Attachment result) {
			postLoad(result);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(final Throwable e) {
			Log.e("update(entity)", String.valueOf(e.getMessage()));
			// A failed update skips postUpdate and only redraws the view with the current entity.
			refreshView();
		}

		@Override
		public void onSuccess(final Void result) {
			postUpdate();
		}
	}

}
