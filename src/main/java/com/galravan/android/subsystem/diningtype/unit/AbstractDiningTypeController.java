/*
 * Loads, creates and updates a DiningType through an asynchronous service. load() runs initEntity,
 * which takes the entity from the command, fetches it by id, or finishes with nothing. create and
 * update each get a new service and callback, and the inner callbacks pass results to postCreate,
 * postLoad or postUpdate. Subclasses can replace the service or the callbacks by overriding the
 * new* factory methods.
 */
package com.galravan.android.subsystem.diningtype.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.diningtype.model.DiningTypeServiceUtil;
import com.galravan.common.client.subsystem.diningtype.model.DiningTypeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.DiningType;

/**
 * Абстрактняа реализация контроллера DiningType.
 * 
 * 
 */
public abstract class AbstractDiningTypeController extends
		AbstractEntityController<DiningType> implements DiningTypeController {

	/**
	 * On success the entity returned by the server goes to postCreate. On failure the message is
	 * logged, the view is redrawn, and postCreate is not called.
	 */
	class CreationCallback implements AsyncCallback<DiningType> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a missing message into the text "null", so the log call always
			// gets a string.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(DiningType result) {
			postCreate(result);
		}

	}

	class LoadCallback implements AsyncCallback<DiningType> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// Even a failed load still finishes the load step, through the no-argument postLoad(),
			// only without an entity.
			postLoad();
		}

		@Override
		public void onSuccess(DiningType result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		/**
		 * A failed update is only logged and the view is redrawn; postUpdate() runs only on
		 * success.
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

	@Override
	protected void create(DiningType entity, int depth) {
		DiningTypeServiceAsync service = newService();
		AsyncCallback<DiningType> callback = newCreationCallback();
		service.create(entity, depth, callback);
	}

	protected void initEntity() {

		// An entity passed in the command takes precedence over an id. A null id marks it as new,
		// otherwise it is treated as existing. Either way loading ends at once with no server
		// call.
		DiningType entityExtra = (DiningType) getCommand().getEntityExtra();

		if (entityExtra != null) {
			if (entityExtra.getId() == null) {
				setNewEntity(entityExtra);
			} else {
				setEntity(entityExtra);
			}
			postLoad();
		} else {

			Long idExtra = (Long) getCommand().getEntityIdExtra();

			// The server is queried only when no entity was passed but an id was. LoadCallback
			// later calls postLoad(result) or postLoad().
			if (idExtra != null) {
				DiningTypeServiceAsync service = newService();
				AsyncCallback<DiningType> callback = newLoadCallback();
				int who = getCommand().getWho();
				service.load(idExtra, who, callback);
			} else {
				postLoad();
			}
		}

	}

	@Override
	protected boolean isNewEntity() {
		// A null id always means new; otherwise the superclass decides. This assumes entity itself
		// is set.
		if (entity.getId() == null) {
			return true;
		} else {
			return super.isNewEntity();
		}
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<DiningType> newCreationCallback() {
		AsyncCallback<DiningType> callback = new CreationCallback();
		return callback;
	}

	protected AsyncCallback<DiningType> newLoadCallback() {
		return new LoadCallback();
	}

	protected DiningTypeServiceAsync newService() {
		return DiningTypeServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(DiningType entity, int depth) {
		DiningTypeServiceAsync service = newService();
		AsyncCallback<Void> callback = newUpdateCallback();
		service.update(entity, depth, callback);
	}

}
