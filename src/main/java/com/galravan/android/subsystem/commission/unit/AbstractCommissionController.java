/*
 * A base controller for a single commission that resolves which entity to show and talks to the
 * remote commission service. On load, initEntity uses an entity passed in the command, falls back
 * to an asynchronous load by id, or else finishes with no entity; every path ends in postLoad.
 * Create and update calls go through a new service instance each time, with callbacks that route
 * success to postCreate or postUpdate. On failure they log and redraw the view.
 */
package com.galravan.android.subsystem.commission.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.commission.model.CommissionServiceUtil;
import com.galravan.common.client.subsystem.commission.model.CommissionServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Commission;

public abstract class AbstractCommissionController extends AbstractEntityController<Commission> implements CommissionController {

	@Override
	protected void create(Commission entity, int resultCode) {
		newService().create(entity, resultCode, newCreationCallback());
	}

	class CreationCallback implements AsyncCallback<Commission> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null exception message into the text "null" for the log.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Commission entity) {
			postCreate(entity);
		}
	}

	/**
	 * An entity without an id is treated as new, and one with an id as existing; both finish
	 * without a service call.
	 */
	protected void initEntity() {
		Commission entity = (Commission) getCommand().getEntityExtra();
		if (entity != null) {
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			postLoad();
		} else {
			Long entityId = (Long) getCommand().getEntityIdExtra();
			if (entityId != null) {
				// This is the only asynchronous path, and LoadCallback ends it with postLoad
				// either way.
				newService().load(entityId, getCommand().getWho(), newLoadCallback());
			} else {
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// The entity field must already be set; a missing id always counts as new, and otherwise
		// the base class decides.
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

	protected AsyncCallback<Commission> newCreationCallback() {
		return new CreationCallback();
	}

	class LoadCallback implements AsyncCallback<Commission> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still calls postLoad, with no entity, so loading does not stall.
			postLoad();
		}

		@Override
		public void onSuccess(Commission entity) {
			postLoad(entity);
		}
	}

	protected AsyncCallback<Commission> newLoadCallback() {
		return new LoadCallback();
	}

	protected CommissionServiceAsync newService() {
		return CommissionServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Commission entity, int resultCode) {
		newService().update(entity, resultCode, newUpdateCallback());
	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// A failed update does not reach postUpdate; the view is redrawn with the current
			// entity instead.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			// Only a successful update ends in postUpdate.
			postUpdate();
		}
	}
}
