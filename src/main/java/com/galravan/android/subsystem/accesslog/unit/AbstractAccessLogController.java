/*
 * Controller for a single access log that creates, loads and updates it through an asynchronous
 * remote service, each call getting a new service and callback from the factory methods. Loading
 * starts in initEntity: an entity passed with the command is used directly, as new if it has no
 * id; otherwise an id in the command triggers a remote load; with neither, loading ends with no
 * entity.
 */
package com.galravan.android.subsystem.accesslog.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.accesslog.model.AccessLogServiceUtil;
import com.galravan.common.client.subsystem.accesslog.model.AccessLogServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.AccessLog;

public abstract class AbstractAccessLogController extends
		AbstractEntityController<AccessLog> implements AccessLogController {

	@Override
	protected void create(AccessLog entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {
		AccessLog entity = (AccessLog) getCommand().getEntityExtra();
		if (entity != null) {
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			postLoad();
		} else {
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
		// An entity without an id always counts as new; once it has an id, the base class decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	class CreationCallback implements AsyncCallback<AccessLog> {

		@Override
		public void onFailure(Throwable throwable) {
			// String.valueOf turns a null message into text; the view is then redrawn with the
			// entity unchanged.
			Log.e("create(entity)", String.valueOf(throwable.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(AccessLog result) {
			postCreate(result);
		}
	}

	class LoadCallback implements AsyncCallback<AccessLog> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("load()", String.valueOf(e.getMessage()));
			// A failed load still finishes loading, without an entity, as if the command had
			// carried nothing.
			postLoad();
		}

		@Override
		public void onSuccess(AccessLog result) {
			postLoad(result);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("update(entity)", String.valueOf(e.getMessage()));
			// A failed update only redraws the view; postUpdate is not called.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}

	protected AsyncCallback<AccessLog> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<AccessLog> newLoadCallback() {
		return new LoadCallback();
	}

	/**
	 * Each call makes a new service; subclasses may override this to supply another.
	 */
	protected AccessLogServiceAsync newService() {
		return AccessLogServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(AccessLog entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

}
