/*
 * Loads, creates and updates point accounts through the asynchronous point-account service. On
 * load, initEntity() uses an entity carried by the command if there is one. Otherwise it loads the
 * entity by the command's id, and with neither it finishes loading at once. Each service call gets
 * its own callback: success moves on to postCreate, postLoad or postUpdate, and failure logs the
 * message and redraws the view or finishes loading empty.
 */
package com.galravan.android.subsystem.pointaccount.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.pointaccount.model.PointAccountServiceUtil;
import com.galravan.common.client.subsystem.pointaccount.model.PointAccountServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.PointAccount;

public abstract class AbstractPointAccountController extends
		AbstractEntityController<PointAccount> implements PointAccountController {

	@Override
	protected void create(PointAccount entity, int who) {
		PointAccountServiceAsync service = newService();
		AsyncCallback<PointAccount> callback = newCreationCallback();
		service.create(entity, who, callback);
	}

	/**
	 * There are three paths: an entity without an id becomes a new entity, an entity with an id is
	 * used as is, and a bare id is loaded from the service.
	 */
	protected void initEntity() {
		PointAccount e = (PointAccount) getCommand().getEntityExtra();
		if (e != null) {
			if (e.getId() == null) {
				setNewEntity(e);
			} else {
				setEntity(e);
			}
			postLoad();
		} else {
			// A bare id is loaded asynchronously, and postLoad runs later from LoadCallback.
			Long id = (Long) getCommand().getEntityIdExtra();
			if (id != null) {
				newService().load(id, getCommand().getWho(),
						newLoadCallback());
			} else {
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// An entity with no id always counts as new. Only one that has an id is left to the
		// parent's check.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<PointAccount> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<PointAccount> newLoadCallback() {
		return new LoadCallback();
	}

	protected PointAccountServiceAsync newService() {
		return PointAccountServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(PointAccount entity, int who) {
		PointAccountServiceAsync service = newService();
		AsyncCallback<Void> callback = newUpdateCallback();
		service.update(entity, who, callback);
	}

	class CreationCallback implements AsyncCallback<PointAccount> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf keeps the log call working when the exception has no message.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(PointAccount result) {
			postCreate(result);
		}

	}

	class LoadCallback implements AsyncCallback<PointAccount> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// Loading still finishes on failure, with no entity.
			postLoad();
		}

		@Override
		public void onSuccess(PointAccount result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// After a failed update, the view is redrawn with the current entity.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

}
