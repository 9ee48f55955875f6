/*
 * Base controller for an agent list screen, tying a lazily built navigator, the agent service and
 * the screen's view together. Loading shows progress and asks the navigator to refresh; the
 * navigator reports back through onChange, which hides progress and redraws. Browse and edit open
 * a single-agent screen through a new command. Save and remove send the navigator's agents to the
 * service, and the inner callbacks finish the work.
 */
package com.galravan.android.subsystem.agent.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.agent.model.AgentServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.agent.model.AgentServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Agent;

public abstract class AbstractAgentSetController extends AbstractEntitySetController<Agent> implements AgentSetController,
		NavigatorListener<Agent> {

	/**
	 * Created on the first getNavigator call; null until then.
	 */
	private AgentNavigator navigator;

	@Override
	public void browse(Agent item) {
		// 101: browse mode
		Command command = buildEntityCommand(item, 101);
		getContext().startActivity(command.getIntent());
	}
	
	/**
	 * Keeps the current command's who and passes what on as the new command's what code; a null
	 * entity fails at getId().
	 */
	protected Command buildEntityCommand(Agent entity, int what) {
		Command command = new Command(getCommand().getWho(), "AgentPlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(Agent item) {
		// 102: edit mode
		Command command = buildEntityCommand(item, 102);
		getContext().startActivity(command.getIntent());
	}

	@Override
	public AgentNavigator getNavigator() {
		// Listener and command are bound only when the navigator is created, so a command changed
		// later on the controller does not reach an existing navigator.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		showProgress();
		getNavigator().refresh();
	}

	protected AgentNavigator newNavigator() {
		return new AgentGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public AgentServiceAsync newService() {
		return AgentServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Agent> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Drops the selected agents from the loaded list by equals and sets the list back, so four
		// loaded with one selected leaves three, without asking the server again.
		List<Agent> entities = getNavigator().getEntities();
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);
	}

	protected void postSave() {
		refreshView();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}
	
	protected void remove(int who) {
		List<Agent> selected = getNavigator().getSelected();
		// With nothing selected no request is sent, so no callback runs and the view is not
		// refreshed.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}
	
	protected void save(int who) {
		List<Agent> entities = getNavigator().getEntities();
		// A null or empty list skips the update, so postSave is not reached.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	/**
	 * Only success ends in postSave; a failure is logged and the view redrawn.
	 */
	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}
	}

	/**
	 * On success the removed agents leave the local list; on failure the error is logged and the
	 * current view is redrawn.
	 */
	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}
	}
}
