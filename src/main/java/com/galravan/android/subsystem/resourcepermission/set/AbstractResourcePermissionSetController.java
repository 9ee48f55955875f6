/*
 * Base controller for a screen listing resource permissions. load shows progress and refreshes a
 * lazily created navigator. When the navigator reports a change, onChange hides progress and calls
 * refreshView, which subclasses supply. save sends every entity held by the navigator and remove
 * sends only the selected ones, each under the command's who value. browse and edit open a
 * single-entity screen through a new command that carries the entity and its id.
 */
package com.galravan.android.subsystem.resourcepermission.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.resourcepermission.model.ResourcePermissionServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.resourcepermission.model.ResourcePermissionServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ResourcePermission;

public abstract class AbstractResourcePermissionSetController extends
		AbstractEntitySetController<ResourcePermission> implements
		ResourcePermissionSetController, NavigatorListener<ResourcePermission> {

	private ResourcePermissionNavigator navigator;

	/**
	 * hideProgress is called only in onChange, so the indicator stays up until the navigator
	 * reports back through this listener.
	 */
	@Override
	protected void load() {
		showProgress();
		ResourcePermissionNavigator navigator = getNavigator();
		navigator.refresh();
	}

	/**
	 * The navigator is created on first use and then reused. getCommand must already return the
	 * controller's command at that moment, since the command is copied into the navigator only
	 * once.
	 */
	@Override
	public ResourcePermissionNavigator getNavigator() {
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	protected ResourcePermissionNavigator newNavigator() {
		return new ResourcePermissionGenericNavigator();
	}

	/**
	 * The navigator argument is ignored; the view is redrawn from the controller's own navigator.
	 */
	@Override
	public void onChange(Navigator<ResourcePermission> navigator) {
		hideProgress();
		refreshView();
	}

	@Override
	public void save() {
		int who = getCommand().getWho();
		save(who);
	}

	public ResourcePermissionServiceAsync newService() {
		return ResourcePermissionServiceUtil.newService();
	}

	protected void save(int who) {
		ResourcePermissionNavigator navigator = getNavigator();
		List<ResourcePermission> entities = navigator.getEntities();
		// A null or empty list sends no request, so neither callback runs and the view is not
		// redrawn.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	@Override
	public void remove() {
		int who = getCommand().getWho();
		remove(who);
	}

	protected void remove(int who) {
		ResourcePermissionNavigator navigator = getNavigator();
		List<ResourcePermission> entities = navigator.getSelected();
		// Only selected entries are removed; with nothing selected the service is not called.
		if (entities != null && !entities.isEmpty()) {
			newService().remove(entities, who, newRemoveCallback());
		}
	}

	@Override
	public void browse(ResourcePermission entity) {
		// browse and edit differ only in the what code passed, 101 here and 102 in edit.
		Command command = buildEntityCommand(entity, 101);
		Intent intent = command.getIntent();
		getContext().startActivity(intent);
	}

	@Override
	public void edit(ResourcePermission entity) {
		Command command = buildEntityCommand(entity, 102);
		Intent intent = command.getIntent();
		getContext().startActivity(intent);
	}

	/**
	 * The new command keeps the current who, targets the single-entity place and takes what as
	 * given. The entity must not be null, because its id is read for the extra.
	 */
	protected Command buildEntityCommand(ResourcePermission entity, int what) {

		Command command = getCommand();
		int who = command.getWho();
		Command newCommand = new Command(who,
				"ResourcePermissionPlace", what);

		newCommand.setEntityExtra(entity);
		newCommand.setEntityIdExtra(entity.getId());

		return newCommand;
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	protected void postSave() {
		refreshView();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	/**
	 * removeAll drops every element that equals a selected one, then the list is passed back
	 * through setEntities; for example entities [a, b, c] with selection [b] become [a, c]. Only
	 * the removal callback's success path calls this.
	 */
	protected void postRemove() {
		ResourcePermissionNavigator navigator = getNavigator();
		List<ResourcePermission> entities = navigator.getEntities();
		List<ResourcePermission> selected = navigator.getSelected();
		entities.removeAll(selected);
		navigator.setEntities(entities);
	}

	/**
	 * On failure the error class and message are logged and the view is redrawn from the
	 * navigator's unchanged data; on success postRemove updates the list.
	 */
	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			String tag = "remove";
			String msg = caught.getClass().getName() + ":\n" + caught.getMessage();
			Log.e(tag, msg);
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

	/**
	 * Failure is handled the same way as a failed removal; success calls postSave, which only
	 * redraws the view.
	 */
	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			String tag = "remove";
			String msg = caught.getClass().getName() + ":\n" + caught.getMessage();
			Log.e(tag, msg);
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

}
