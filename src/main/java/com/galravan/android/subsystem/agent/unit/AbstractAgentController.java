/*
 * Loads, creates and updates agents through the asynchronous agent service and turns each reply
 * into the base controller's post-steps. Loading takes the entity from the command when one is
 * present, otherwise fetches it by id. Creation and update send the entity along with the caller's
 * who value. Each callback logs a failure under its operation's name, then either redraws the view
 * or finishes loading without a result. A success goes to postCreate, postLoad(result) or
 * postUpdate.
 */
package com.galravan.android.subsystem.agent.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.agent.model.AgentServiceUtil;
import com.galravan.common.client.subsystem.agent.model.AgentServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Agent;

public abstract class AbstractAgentController extends
		AbstractEntityController<Agent> implements AgentController {

	@Override
	protected void create(Agent entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {
		Agent entity = (Agent) this.getCommand().getEntityExtra();
		// An entity passed with the command wins over an id. With a null id it is set as new, and
		// postLoad runs at once because no request is made.
		if (entity != null) {
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			postLoad();
		} else {
			Long id = (Long) this.getCommand().getEntityIdExtra();
			if (id != null) {
				// Here postLoad runs later, from LoadCallback, after the service replies.
				newService().load(id, this.getCommand().getWho(),
						newLoadCallback());
			} else {
				// With neither extra, loading finishes with no entity.
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// A missing id always counts as new; otherwise the base class decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<Agent> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Agent> newLoadCallback() {
		return new LoadCallback();
	}

	protected AgentServiceAsync newService() {
		return AgentServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Agent entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<Agent> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Agent result) {
			postCreate(result);
		}
	}

	class LoadCallback implements AsyncCallback<Agent> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still calls postLoad so loading completes, only without a result.
			postLoad();
		}

		@Override
		public void onSuccess(Agent result) {
			postLoad(result);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// A failed update skips postUpdate and only redraws the view with the current entity.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}
}
