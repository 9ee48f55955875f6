/*
 * Controller for a list of HistoryAd entities: it creates a navigator on first use, which loads
 * pages from the service and calls back onChange, which in turn hides progress and redraws the
 * view. Browse and edit open the single-entity place with actions 101 and 102. Save sends every
 * loaded entity to update, and remove sends the selected ones. Each runs only when its list is
 * non-empty and reports through a callback that redraws the view on failure.
 */
package com.galravan.android.subsystem.historyad.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.historyad.model.HistoryAdServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.historyad.model.HistoryAdServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.HistoryAd;

public abstract class AbstractHistoryAdSetController extends AbstractEntitySetController<HistoryAd> implements HistoryAdSetController,
		NavigatorListener<HistoryAd> {

	private HistoryAdNavigator navigator;

	@Override
	public void browse(HistoryAd entity) {
		// 101: browse action
		Command command = buildEntityCommand(entity, 101);
		getContext().startActivity(command.getIntent());
	}

	protected Command buildEntityCommand(HistoryAd entity, int action) {
		// The new command keeps the current command's who value and carries both the entity and
		// its id as extras.
		Command command = new Command(getCommand().getWho(), "HistoryAdPlace", action);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(HistoryAd entity) {
		// 102: edit action
		Command command = buildEntityCommand(entity, 102);
		getContext().startActivity(command.getIntent());
	}

	@Override
	public HistoryAdNavigator getNavigator() {
		// The listener and command are set once, before first use, so later refresh and load calls
		// report back to this controller and use this command's who value.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// The progress shown here is hidden in onChange once the navigator reports new data.
		showProgress();
		getNavigator().refresh();
	}

	protected HistoryAdNavigator newNavigator() {
		return new HistoryAdGenericNavigator();
	}

	protected AsyncCallback<java.lang.Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<java.lang.Void> newSaveCallback() {
		return new SaveCallback();
	}

	public HistoryAdServiceAsync newService() {
		return HistoryAdServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<HistoryAd> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Removes the selected items from the local list so the view updates without a reload.
		// This runs only after the server has removed them.
		List<HistoryAd> entities = getNavigator().getEntities();
		// removeAll relies on HistoryAd equality, so only entities equal to a selected one are
		// dropped from the list.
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
		List<HistoryAd> selected = getNavigator().getSelected();
		// A null or empty selection sends nothing to the service, so no callback runs and the view
		// stays as it is.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<HistoryAd> entities = getNavigator().getEntities();
		// As with remove, an empty or null entity list skips the update call entirely.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			
			// Only success ends in postSave; a failure is logged and the view redrawn.
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			
			refreshView();

		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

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
