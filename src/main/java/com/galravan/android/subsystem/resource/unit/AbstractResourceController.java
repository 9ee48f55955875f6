/*
 * Loads, creates and updates a single Resource through the asynchronous resource service and
 * routes each reply back into the controller's lifecycle hooks. load delegates to initEntity,
 * which prefers an entity carried in the command, falls back to fetching by id, and otherwise
 * finishes with nothing loaded. create and update each get a fresh service and callback object.
 * Failures are logged and either redraw the view or, for loads, still call postLoad; successes
 * call postCreate, postLoad or postUpdate.
 */
package com.galravan.android.subsystem.resource.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.resource.model.ResourceServiceUtil;
import com.galravan.common.client.subsystem.resource.model.ResourceServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Resource;

public abstract class AbstractResourceController extends AbstractEntityController<Resource> implements
		ResourceController {

	@Override
	protected void create(Resource entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {
		Resource e = (Resource) getCommand().getEntityExtra();
		if (e != null) {
			// An entity without an id is treated as new and one with an id as existing; either way
			// postLoad runs at once with no service call.
			if (e.getId() == null) {
				setNewEntity(e);
			} else {
				setEntity(e);
			}
			postLoad();
		} else {
			// The id is checked only when the command carries no entity; with neither, postLoad
			// runs with nothing loaded.
			Long id = (Long) getCommand().getEntityIdExtra();
			if (id != null) {
				newService().load(id, getCommand().getWho(), newLoadCallback());
			} else {
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// A missing id alone marks the entity as new; when an id is present, the superclass
		// decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<Resource> newCreationCallback() {
		return new CreationCallback();
	}

	class CreationCallback implements AsyncCallback<Resource> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null exception message into the text "null" before it is
			// logged.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Resource result) {
			postCreate(result);
		}

	}

	protected AsyncCallback<Resource> newLoadCallback() {
		return new LoadCallback();
	}

	protected ResourceServiceAsync newService() {
		return ResourceServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Resource entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class LoadCallback implements AsyncCallback<Resource> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still calls postLoad without an entity, so the load sequence
			// completes.
			postLoad();
		}

		@Override
		public void onSuccess(Resource result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// On failure postUpdate is not called; the view is only redrawn.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

}
