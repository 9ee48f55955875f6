/*
 * Manages one Employee for a controller: load() runs initEntity, which takes the entity from the
 * command's extras or fetches it by id through the async employee service, and create and update
 * send it to that same service. Every request gets its own callback object. On success the
 * callback hands over to the base class hooks postLoad, postCreate or postUpdate, and on failure
 * it logs the message and either refreshes the view or calls postLoad() with no result.
 */
package com.galravan.android.subsystem.employee.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.employee.model.EmployeeServiceUtil;
import com.galravan.common.client.subsystem.employee.model.EmployeeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Employee;

public abstract class AbstractEmployeeController extends
		AbstractEntityController<Employee> implements EmployeeController {

	/**
	 * Each call builds a new service and a new CreationCallback, so separate requests share no
	 * callback state.
	 */
	@Override
	protected void create(Employee entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	/**
	 * An Employee extra with a null id goes to setNewEntity and one with an id goes to setEntity.
	 * Without an extra, a Long id extra starts a remote load, and with neither, postLoad() runs at
	 * once.
	 */
	protected void initEntity() {
		Employee extra = (Employee) getCommand().getEntityExtra();
		if (extra != null) {
			if (extra.getId() == null) {
				setNewEntity(extra);
			} else {
				setEntity(extra);
			}
			// Here postLoad runs synchronously, while in the id branch it runs later from
			// LoadCallback.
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
		// Any entity without an id counts as new; otherwise the base class decides. entity must be
		// non-null here or getId() throws.
		return (entity.getId() == null) ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}
	
	protected AsyncCallback<Employee> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Employee> newLoadCallback() {
		return new LoadCallback();
	}

	/**
	 * create, update and initEntity all call this, so overriding it redirects every request.
	 */
	protected EmployeeServiceAsync newService() {
		return EmployeeServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Employee entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<Employee> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null message into the text "null" before logging.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Employee result) {
			postCreate(result);
		}

	}

	class LoadCallback implements AsyncCallback<Employee> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// postLoad() is called even after a failed load, so loading ends the same way as when
			// no id was given.
			postLoad();
		}

		@Override
		public void onSuccess(Employee result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			// On failure only the view is refreshed. postUpdate is not called.
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

}
