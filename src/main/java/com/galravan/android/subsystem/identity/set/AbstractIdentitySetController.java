/*
 * Controller for a list of Identity entities. It lazily creates a navigator that loads the
 * entities, holds the selection and reports changes back through onChange. load shows progress and
 * asks the navigator to refresh; onChange hides the progress and redraws. Browse and edit start
 * the single-entity screen with the item attached. Save sends every loaded entity to the service
 * and remove sends the selected ones. Each is followed by a callback that updates the list on
 * success or redraws on failure.
 */
package com.galravan.android.subsystem.identity.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.identity.model.IdentityServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.identity.model.IdentityServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Identity;

public abstract class AbstractIdentitySetController extends AbstractEntitySetController<Identity>
		implements IdentitySetController, NavigatorListener<Identity> {

	/**
	 * Created on the first getNavigator call, so always read it through that method.
	 */
	private IdentityNavigator navigator;

	@Override
	public void browse(final Identity item) {
		// The command carries action 101 here and 102 in edit; otherwise both paths build the same
		// command.
		getContext().startActivity(buildEntityCommand(item, 101).getIntent());
	}

	protected Command buildEntityCommand(final Identity entity, final int action) {
		// The new command keeps the caller's who value and targets the single-entity place.
		final Command command = new Command(getCommand().getWho(), "IdentityPlace", action);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(final Identity item) {
		getContext().startActivity(buildEntityCommand(item, 102).getIntent());
	}

	@Override
	public IdentityNavigator getNavigator() {
		// The listener and command are wired once, at creation, with the command read from
		// getCommand at that moment.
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

	protected IdentityNavigator newNavigator() {
		return new IdentityGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public IdentityServiceAsync newService() {
		return IdentityServiceUtil.newService();
	}

	@Override
	public void onChange(final Navigator<Identity> navigator) {
		hideProgress();
		refreshView();
	}

	/**
	 * Здесь можно отобразить информацию о результатах удаления.
	 */
	protected void postRemove() {
		// Drops the selected items from the loaded list by Identity equality and hands the list
		// back to the navigator.
		List<Identity> entities = getNavigator().getEntities();
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);
	}

	protected void postSave() {
		refreshView();
	}

	/**
	 * Удаляет всех выбранных.
	 */
	@Override
	public void remove() {
		remove(getCommand().getWho());
	}

	/**
	 * Удаляет всех выбранных, передавая в множество, идентификатор.
	 * 
	 * @param who
	 */
	protected void remove(final int who) {
		List<Identity> selected = getNavigator().getSelected();
		// With a null or empty selection nothing is sent, no callback runs and the view is left as
		// it is.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	/**
	 * Сохраняет всех из множества, передавая в множество, идентификатор.
	 * 
	 * @param who
	 */
	protected void save(final int who) {
		List<Identity> entities = getNavigator().getEntities();
		// With no loaded entities nothing is sent and postSave never runs.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(final Throwable caught) {
			// A failed remove leaves the loaded list untouched, so the redraw still shows the
			// selected items.
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(final Void result) {
			// The selected items are dropped from the local list only after the service reports
			// success.
			postRemove();
		}

	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(final Throwable caught) {
			// A failed save logs the error and redraws from the navigator's current items.
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(final Void result) {
			postSave();
		}

	}

}
