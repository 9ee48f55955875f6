/*
 * Links the ad-page entity controller to the asynchronous ad-page service. Each create, load and
 * update gets a new service instance and reports through its own callback. initEntity picks the
 * entity source in a fixed order: an entity in the command (new if it has no id), then an id in
 * the command that starts a remote load, then nothing. Each callback failure logs the message and
 * still calls postLoad or refreshView, so the flow reaches its next step either way.
 */
package com.galravan.android.subsystem.adpage.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.adpage.model.AdPageServiceUtil;
import com.galravan.common.client.subsystem.adpage.model.AdPageServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.AdPage;

public abstract class AbstractAdPageController extends AbstractEntityController<AdPage> implements
		AdPageController {

	@Override
	protected void create(AdPage entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {
		// The command's entity extra must be an AdPage or null, or the cast throws.
		AdPage extraEntity = (AdPage) getCommand().getEntityExtra();
		if (extraEntity != null) {
			if (extraEntity.getId() == null) {
				setNewEntity(extraEntity);
			} else {
				setEntity(extraEntity);
			}
			// The entity is already at hand, so loading ends here without calling the service.
			postLoad();
		} else {
			// Reached only when no entity was passed; the id extra must be a Long or null.
			Long extraId = (Long) getCommand().getEntityIdExtra();
			if (extraId != null) {
				newService().load(extraId, getCommand().getWho(),
						newLoadCallback());
			} else {
				// With neither an entity nor an id, loading ends with no entity set.
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// An entity without an id counts as new whatever the superclass says; this reads entity
		// directly, so entity must not be null here.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<AdPage> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<AdPage> newLoadCallback() {
		return new LoadCallback();
	}

	protected AdPageServiceAsync newService() {
		return AdPageServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(AdPage entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<AdPage> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null message into the text "null" for the log.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(AdPage result) {
			postCreate(result);
		}

	}

	class LoadCallback implements AsyncCallback<AdPage> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still finishes through postLoad, only without a result.
			postLoad();
		}

		@Override
		public void onSuccess(AdPage result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		/**
		 * A failed update skips postUpdate and only redraws the view with the current entity.
		 */
		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

}
