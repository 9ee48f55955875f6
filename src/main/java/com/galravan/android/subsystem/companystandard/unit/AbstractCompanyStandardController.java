/*
 * Loads, creates and updates a single company standard through the asynchronous service, with
 * inner callbacks turning each reply into the matching post step. load resolves the entity from
 * the command: an entity extra is used directly; otherwise an id extra starts a remote load, and
 * with neither, postLoad runs with no entity. Failures are logged. Create and update failures
 * refresh the view, while a load failure still calls postLoad so loading can finish.
 */
package com.galravan.android.subsystem.companystandard.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.companystandard.model.CompanyStandardServiceUtil;
import com.galravan.common.client.subsystem.companystandard.model.CompanyStandardServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.CompanyStandard;

public abstract class AbstractCompanyStandardController extends AbstractEntityController<CompanyStandard> implements CompanyStandardController {

	@Override
	protected void create(CompanyStandard entity, int attempt) {
		newService().create(entity, attempt, newCreationCallback());
	}

	protected void initEntity() {
		CompanyStandard extra = (CompanyStandard) getCommand().getEntityExtra();
		if (extra != null) {
			// An entity extra without an id goes to setNewEntity and one with an id goes to
			// setEntity; both then finish through postLoad right away, with no server call.
			if (extra.getId() == null) {
				setNewEntity(extra);
			} else {
				setEntity(extra);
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
		// Any entity without an id counts as new, whatever the superclass decides.
		return entity.getId() == null || super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<CompanyStandard> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<CompanyStandard> newLoadCallback() {
		return new LoadCallback();
	}

	/**
	 * Builds a fresh service handle on each call; create, update and load all go through here, so
	 * overriding it redirects all three.
	 */
	protected CompanyStandardServiceAsync newService() {
		return CompanyStandardServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(CompanyStandard entity, int attempt) {
		newService().update(entity, attempt, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<CompanyStandard> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(CompanyStandard result) {
			postCreate(result);
		}
	}

	class LoadCallback implements AsyncCallback<CompanyStandard> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			postLoad();
		}

		@Override
		public void onSuccess(CompanyStandard result) {
			postLoad(result);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {
		@Override
		public void onFailure(Throwable caught) {
			// A failed update only logs and refreshes the view; postUpdate is not called.
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}

}
