/*
 * Controls an Info list screen. A navigator built on first use loads pages and calls onChange,
 * which hides progress and redraws the view. Browse and edit start single-Info activities whose
 * commands carry the entity and its id. Save sends every loaded entity, and remove sends the
 * selected ones, to the Info service with the current command's who value; their callbacks update
 * or redraw the view.
 */
package com.galravan.android.subsystem.info.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.info.model.InfoServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.info.model.InfoServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Info;

public abstract class AbstractInfoSetController extends AbstractEntitySetController<Info>
		implements InfoSetController, NavigatorListener<Info> {

	private InfoNavigator navigator;

	@Override
	public void browse(Info info) {
		// Browse and edit differ only in the what code given to the command: 101 here and 102 in
		// edit.
		getContext().startActivity(buildEntityCommand(info, 101).getIntent());
	}

	protected Command buildEntityCommand(Info info, int what) {
		// The new command keeps the current who and targets InfoPlace, which InfoGenericSystem
		// routes to InfoDispatcher.
		Command command = new Command(getCommand().getWho(), "InfoPlace", what);
		command.setEntityExtra(info);
		command.setEntityIdExtra(info.getId());
		return command;
	}

	@Override
	public void edit(Info info) {
		getContext().startActivity(buildEntityCommand(info, 102).getIntent());
	}

	@Override
	public InfoNavigator getNavigator() {
		// Built once. The listener and command are set before the first refresh, so results reach
		// onChange and service calls use the current who value.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// The progress indicator stays visible until the navigator reports back through onChange.
		showProgress();
		getNavigator().refresh();
	}

	protected InfoNavigator newNavigator() {
		return new InfoGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public InfoServiceAsync newService() {
		return InfoServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Info> navigator) {
		hideProgress();
		refreshView();
	}

	/**
	 * Runs only after a successful remove, so selected rows leave the local list once the server
	 * removed them. removeAll matches by Info.equals.
	 */
	protected void postRemove() {
		List<Info> entities = getNavigator().getEntities();
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);
	}

	/**
	 * Called after a successful save, so the view is redrawn.
	 */
	protected void postSave() {
		refreshView();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}

	protected void remove(int who) {
		List<Info> selected = getNavigator().getSelected();
		// Nothing selected: nothing to remove
		if (selected != null && !selected.isEmpty()) {
			InfoServiceAsync service = newService();
			AsyncCallback<Void> callback = newRemoveCallback();
			service.remove(selected, who, callback);
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<Info> entities = getNavigator().getEntities();
		// A null or empty list sends no request, so no callback runs and the view is not redrawn.
		if (entities != null && !entities.isEmpty()) {
			InfoServiceAsync service = newService();
			AsyncCallback<Void> callback = newSaveCallback();
			service.update(entities, who, callback);
		}
	}

	/**
	 * Either outcome redraws the view from the navigator's local items; a failure is only logged
	 * and is not retried.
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
	 * On failure the list and selection stay as they were and the view is only redrawn.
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
