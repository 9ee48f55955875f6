/*
 * Loads, creates and updates one plan through the asynchronous plan service and maps each result
 * onto the base controller's post-hooks. load() delegates to initEntity. Each service call gets a
 * fresh service from PlanServiceUtil and a fresh callback. A failure is logged and then either
 * finishes the load with no loaded plan or only redraws the view.
 */
package com.galravan.android.subsystem.plan.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.plan.model.PlanServiceUtil;
import com.galravan.common.client.subsystem.plan.model.PlanServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Plan;

public abstract class AbstractPlanController extends
		AbstractEntityController<Plan> implements PlanController {

	protected PlanServiceAsync newService() {
		return PlanServiceUtil.newService();
	}
	
	protected void initEntity() {
		// Three cases: a plan passed in the command is used directly, with no id meaning new;
		// otherwise an id triggers a remote load; otherwise postLoad runs with nothing loaded.
		Plan e = (Plan) getCommand().getEntityExtra();
		if (e != null) {
			if (e.getId() == null) {
				setNewEntity(e);
			} else {
				setEntity(e);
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
		// A null id always counts as new; with an id the base class decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	protected AsyncCallback<Plan> newLoadCallback() {
		return new LoadCallback();
	}

	protected AsyncCallback<Plan> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Plan entity, int timeout) {
		newService().update(entity, timeout, newUpdateCallback());
	}

	@Override
	protected void create(Plan entity, int timeout) {
		newService().create(entity, timeout, newCreationCallback());
	}

	@Override
	protected void load() {
		initEntity();
	}
	
	class LoadCallback implements AsyncCallback<Plan> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null message into the text "null".
			Log.e("load()", String.valueOf(caught.getMessage()));
			// postLoad still runs on failure so loading completes, just without a fetched plan.
			postLoad();
		}

		@Override
		public void onSuccess(Plan result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			// On failure postUpdate is skipped; the view is only redrawn from the current entity.
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

	class CreationCallback implements AsyncCallback<Plan> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			// As with updates, postCreate is skipped and only the view is redrawn.
			refreshView();
		}

		@Override
		public void onSuccess(Plan result) {
			postCreate(result);
		}

	}

}
