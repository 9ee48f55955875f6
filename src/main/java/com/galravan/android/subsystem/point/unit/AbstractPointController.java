/*
 * Runs the create, load and update steps for a Point against the asynchronous point service and
 * routes each reply to the base controller's hooks. load delegates to initEntity, which either
 * takes an entity carried by the command or asks the service to load one by id, and every path
 * ends in postLoad. create and update pass the entity and the caller's who value through, and
 * their callbacks call postCreate or postUpdate on success and refreshView on failure. Each call
 * gets a fresh service from newService.
 */
package com.galravan.android.subsystem.point.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.point.model.PointServiceUtil;
import com.galravan.common.client.subsystem.point.model.PointServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Point;

public abstract class AbstractPointController extends
		AbstractEntityController<Point> implements PointController {

	protected void create(Point entity, int who) {
		// who is passed to the service unchanged. On success the reply goes to postCreate; on
		// failure the view is only refreshed.
		newService().create(entity, who, newCreationCallback());
	}

	// An entity passed with the command is used directly; otherwise it is loaded by id.
	protected void initEntity() {
		Point entityExtra = (Point) getCommand().getEntityExtra();
		if (entityExtra != null) {
			// A null id marks an entity not yet stored, so it goes to setNewEntity; one with an id
			// is treated as existing.
			if (entityExtra.getId() == null) {
				setNewEntity(entityExtra);
			} else {
				setEntity(entityExtra);
			}
			postLoad();
		} else {
			Long id = (Long) getCommand().getEntityIdExtra();
			if (id != null) {
				newService().load(id, getCommand().getWho(), newLoadCallback());
			} else {
				// With neither an entity nor an id, postLoad still runs, so the load flow
				// completes with nothing loaded.
				postLoad();
			}
		}
	}

	protected boolean isNewEntity() {
		// Requires entity to be set; a null id counts as new whatever the base class would decide.
		if ((entity.getId() == null)) {
			return true;
		}
		return super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<Point> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Point> newLoadCallback() {
		return new LoadCallback();
	}

	protected PointServiceAsync newService() {
		return PointServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Point entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<Point> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Point result) {
			postCreate(result);
		}

	}

	class LoadCallback implements AsyncCallback<Point> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			postLoad();
		}

		@Override
		public void onSuccess(Point result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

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
