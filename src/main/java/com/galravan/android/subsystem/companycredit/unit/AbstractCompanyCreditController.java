/*
 * Handles loading, creating and updating one company credit through the async company-credit
 * service. load resolves the entity from the command: an entity passed directly is used at once,
 * an id triggers a service load, and otherwise nothing is loaded. Each service call gets its own
 * callback, which hands success to postLoad, postCreate or postUpdate and on failure logs the
 * message and either continues the load or redraws the view.
 */
package com.galravan.android.subsystem.companycredit.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.companycredit.model.CompanyCreditServiceUtil;
import com.galravan.common.client.subsystem.companycredit.model.CompanyCreditServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.CompanyCredit;

public abstract class AbstractCompanyCreditController extends AbstractEntityController<CompanyCredit> implements CompanyCreditController {
	
	
	@Override
	protected void create(CompanyCredit entity, int state) {
		newService().create(entity, state, newCreationCallback());
	}
	
	
	protected void initEntity() {
		CompanyCredit entityExtra = (CompanyCredit) getCommand().getEntityExtra();
		if (entityExtra != null) {
			// An entity passed without an id counts as not yet saved and is set as a new entity.
			if (entityExtra.getId() == null) {
				setNewEntity(entityExtra);
			} else {
				setEntity(entityExtra);
			}
			postLoad();
		} else {
			Long entityIdExtra = (Long) getCommand().getEntityIdExtra();
			if (entityIdExtra != null) {
				// postLoad runs later, from LoadCallback, once the service answers.
				newService().load(entityIdExtra, getCommand().getWho(), newLoadCallback());
			} else {
				// With neither an entity nor an id, postLoad runs with no result.
				postLoad();
			}
		}
	}
	
	
	@Override
	protected boolean isNewEntity() {
		// A null id always means new; only saved entities defer to the inherited check.
		return entity.getId() == null ? true : super.isNewEntity();
	}
	
	
	@Override
	protected void load() {
		initEntity();
	}
	
	
	protected AsyncCallback<CompanyCredit> newCreationCallback() {
		return new CreationCallback();
	}
	
	
	protected AsyncCallback<CompanyCredit> newLoadCallback() {
		return new LoadCallback();
	}
	
	
	protected CompanyCreditServiceAsync newService() {
		// A new service proxy is obtained on every call.
		return CompanyCreditServiceUtil.newService();
	}
	
	
	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}
	
	
	@Override
	protected void update(CompanyCredit entity, int state) {
		newService().update(entity, state, newUpdateCallback());
	}
	
	
	class LoadCallback implements AsyncCallback<CompanyCredit> {
		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null message into the text "null".
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still calls postLoad, without a result, so loading completes either
			// way.
			postLoad();
		}
	
		@Override
		public void onSuccess(CompanyCredit result) {
			postLoad(result);
		}
	}
	
	
	class UpdateCallback implements AsyncCallback<Void> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// A failed update only redraws the entity as it stands; postUpdate is not called.
			refreshView();
		}
	
		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}


	class CreationCallback implements AsyncCallback<CompanyCredit> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(CompanyCredit result) {
			postCreate(result);
		}
	}
	
}
