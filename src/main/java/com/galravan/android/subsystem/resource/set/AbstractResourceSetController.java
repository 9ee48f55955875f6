/*
 * Controls a list of Resources through a lazily built navigator that pages entities and reports
 * back through onChange. Opening an entry starts a "ResourcePlace" activity. Remove sends the
 * selected entities and save sends all loaded ones to the resource service. load shows progress
 * and refreshes the navigator, and onChange hides progress and redraws.
 */
package com.galravan.android.subsystem.resource.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.resource.model.ResourceServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.resource.model.ResourceServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Resource;

public abstract class AbstractResourceSetController extends AbstractEntitySetController<Resource> implements
		ResourceSetController, NavigatorListener<Resource> {

	/**
	 * Created on first use by getNavigator; every other method reaches it through that getter,
	 * never through the field directly.
	 */
	private ResourceNavigator navigator;

	@Override
	public void browse(Resource entity) {
		Command command = buildEntityCommand(entity, 101);
		getContext().startActivity(command.getIntent());
	}

	protected Command buildEntityCommand(Resource entity, int what) {
		// The new command carries the current command's who value forward to the opened screen.
		int who = getCommand().getWho();

		Command command = new Command(who, "ResourcePlace", what);
		// Both the entity and its id go into the extras; entity must be non-null because getId is
		// called on it.
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());

		return command;
	}

	@Override
	public void edit(Resource entity) {
		Command command = buildEntityCommand(entity, 102);
		getContext().startActivity(command.getIntent());
	}

	public ResourceNavigator getNavigator() {
		// Listener and command are attached only on creation, so the navigator keeps the command
		// that was in effect at first use.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		ResourceNavigator navigator = getNavigator();

		// Progress is shown before the refresh starts and is hidden in onChange when the navigator
		// reports back.
		showProgress();
		navigator.refresh();
	}

	protected ResourceNavigator newNavigator() {
		return new ResourceGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public ResourceServiceAsync newService() {
		return ResourceServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Resource> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		ResourceNavigator navigator = getNavigator();
		List<Resource> entities = navigator.getEntities();
		List<Resource> removed = navigator.getSelected();
		// removeAll matches by equals, so every loaded entry equal to a selected one is dropped
		// before the list is handed back.
		entities.removeAll(removed);
		navigator.setEntities(entities);
	}

	protected void postSave() {
		refreshView();
	}

	@Override
	public void remove() {
		int who = getCommand().getWho();
		remove(who);
	}

	protected void remove(int who) {
		ResourceNavigator navigator = getNavigator();
		List<Resource> entities = navigator.getSelected();
		// A null or empty selection sends nothing, so no callback runs and the view is not
		// refreshed.
		if (entities != null && !entities.isEmpty()) {
			ResourceServiceAsync service = newService();
			AsyncCallback<Void> callback = newRemoveCallback();
			service.remove(entities, who, callback);
		}
	}

	@Override
	public void save() {
		int who = getCommand().getWho();
		save(who);
	}

	protected void save(int who) {
		ResourceNavigator navigator = getNavigator();
		// Save sends every loaded entity, not only the selected ones, in a single update call.
		List<Resource> entities = navigator.getEntities();
		if (entities != null && !entities.isEmpty()) {
			ResourceServiceAsync service = newService();
			AsyncCallback<Void> callback = newSaveCallback();
			service.update(entities, who, callback);
		}
	}

	/**
	 * Success ends in postRemove; failure is logged and only refreshes the view.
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

}
