/*
 * Controller for a single gift template that loads, creates and updates it through an asynchronous
 * gift template service. load() resolves the entity from the command: a passed entity is used
 * directly, a passed id starts a remote load, and with neither it finishes loading with no entity.
 * Each remote call gets a fresh service and a new callback. Failures are logged; a failed load
 * still completes loading, and a failed create or update redraws the view with the current entity.
 */
package com.galravan.android.subsystem.gifttemplate.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.gifttemplate.model.GiftTemplateServiceUtil;
import com.galravan.common.client.subsystem.gifttemplate.model.GiftTemplateServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.GiftTemplate;

public abstract class AbstractGiftTemplateController extends AbstractEntityController<GiftTemplate> implements
		GiftTemplateController {

	@Override
	protected void create(GiftTemplate entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {
		// A passed entity takes precedence over a passed id.
		GiftTemplate extra = (GiftTemplate) getCommand().getEntityExtra();
		if (extra != null) {
			// An entity without an id has not been saved, so it is set up as new.
			if (extra.getId() == null) {
				setNewEntity(extra);
			} else {
				setEntity(extra);
			}
			postLoad();
		} else {
			Long id = (Long) getCommand().getEntityIdExtra();
			if (id != null) {
				// postLoad is called later, from LoadCallback.
				newService().load(id, getCommand().getWho(), newLoadCallback());
			} else {
				// With neither extra, loading completes right away without an entity.
				postLoad();
			}			
		}
	}

	@Override
	protected boolean isNewEntity() {
		// A null id always means new; only with an id does the base class decide.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<GiftTemplate> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<GiftTemplate> newLoadCallback() {
		return new LoadCallback();
	}

	protected GiftTemplateServiceAsync newService() {
		return GiftTemplateServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(GiftTemplate entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class LoadCallback implements AsyncCallback<GiftTemplate> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf logs the text null when the exception has no message.
			Log.e("load()", String.valueOf(caught.getMessage()));
			// Loading still completes on failure, just without a result.
			postLoad();

		}

		@Override
		public void onSuccess(GiftTemplate result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// On failure the view is redrawn from the current entity, since postUpdate is never
			// reached.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

	class CreationCallback implements AsyncCallback<GiftTemplate> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(GiftTemplate result) {
			postCreate(result);
		}

	}
}
