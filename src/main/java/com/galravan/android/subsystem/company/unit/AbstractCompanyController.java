/*
 * Loads, creates and updates a Company for the entity controller base class through the company
 * async service. load runs initEntity, which takes the entity from the command: a Company carried
 * in the command is used directly, a bare id starts a remote load, and neither lets the base class
 * finish loading with no entity. Each service call gets a fresh callback. On failure the callback
 * logs the message and then either ends loading with no result or redraws the view; on success it
 * hands the result to the matching post step.
 */
package com.galravan.android.subsystem.company.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.company.model.CompanyServiceUtil;
import com.galravan.common.client.subsystem.company.model.CompanyServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Company;

public abstract class AbstractCompanyController extends
		AbstractEntityController<Company> implements CompanyController {

	@Override
	protected void create(Company entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {
		Command command = getCommand();
		Company entityExtra = (Company) command.getEntityExtra();
		// An extra Company with a null id counts as unsaved and goes to setNewEntity, while one
		// with an id counts as existing; either way postLoad runs at once, with no server call.
		if (entityExtra != null) {
			if (entityExtra.getId() == null)
				setNewEntity(entityExtra);
			else
				setEntity(entityExtra);
			postLoad();
		} else {
			Long entityIdExtra = (Long) command.getEntityIdExtra();
			if (entityIdExtra != null) {
				// Loads by id with the command's who value; LoadCallback calls postLoad with the
				// reply, or with nothing on failure.
				newService().load(entityIdExtra, getCommand().getWho(),
						newLoadCallback());
			} else {
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// An entity with no id is always new; otherwise the base class decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<Company> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Company> newLoadCallback() {
		return new LoadCallback();
	}

	protected CompanyServiceAsync newService() {
		// Each call builds a new service proxy.
		return CompanyServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Company entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class LoadCallback implements AsyncCallback<Company> {

		public void onFailure(Throwable caught) {
			// String.valueOf passes the text "null" when the exception has no message, so the log
			// call never receives a null message.
			Log.e("load()", String.valueOf(caught.getMessage()));
			postLoad();
		}

		public void onSuccess(Company result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}

	class CreationCallback implements AsyncCallback<Company> {

		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Company result) {
			postCreate(result);
		}
	}

}
