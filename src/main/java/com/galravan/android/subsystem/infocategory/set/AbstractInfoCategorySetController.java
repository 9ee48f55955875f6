/*
 * Base controller for a set of info categories that drives a lazily built navigator, sends updates
 * and removals to the service and redraws through refreshView. load shows progress and asks the
 * navigator to refresh, and the navigator's onChange callback hides progress and redraws. save and
 * remove pass the command's who value to the service and act only on a non-empty list.
 * SaveCallback and RemoveCallback then finish the work, or redraw after logging a failure. browse
 * and edit each start a new activity for one entity.
 */
package com.galravan.android.subsystem.infocategory.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.infocategory.model.InfoCategoryServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.infocategory.model.InfoCategoryServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.InfoCategory;

public abstract class AbstractInfoCategorySetController extends AbstractEntitySetController<InfoCategory> implements InfoCategorySetController, NavigatorListener<InfoCategory> {

	private InfoCategoryNavigator navigator;

	@Override
	public void browse(InfoCategory entity) {
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}

	/**
	 * Targets the "InfoCategoryPlace" place with the current who value and carries both the entity
	 * and its id as extras; browse passes 101 and edit passes 102 as the what code.
	 */
	protected Command buildEntityCommand(InfoCategory entity, int what) {
		Command command = new Command(getCommand().getWho(), "InfoCategoryPlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(InfoCategory entity) {
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public InfoCategoryNavigator getNavigator() {
		// Built on first use. Setting the listener makes the navigator's changes reach onChange,
		// and the command supplies the who value the navigator passes to its service calls.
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
	
	/**
	 * Subclasses may override this to supply another navigator; getNavigator wires up whatever it
	 * returns.
	 */
	protected InfoCategoryNavigator newNavigator() {
		return new InfoCategoryGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public InfoCategoryServiceAsync newService() {
		return InfoCategoryServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<InfoCategory> navigator) {
		hideProgress();
		refreshView();
	}

	/**
	 * Called once the service call succeeded, so the selection is dropped from the local list only
	 * after the server removed it.
	 */
	protected void postRemove() {
		List<InfoCategory> entities = getNavigator().getEntities();
		// The list from getEntities is stripped of the selected items and handed back through
		// setEntities.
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
		List<InfoCategory> selected = getNavigator().getSelected();
		// With nothing selected no service call is made, so neither callback fires and the view is
		// not redrawn.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<InfoCategory> entities = getNavigator().getEntities();
		// A null or empty entity list skips the update entirely.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void v) {
			postSave();
		}

	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void v) {
			postRemove();
		}

	}

}
