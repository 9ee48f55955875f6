/*
 * Base controller for the list of company recorders. It lazily creates one navigator, which loads
 * pages and holds the entities and selection, and reports back through onChange, which hides
 * progress and redraws the view. Browse and edit start the single-recorder place with codes 101
 * and 102. Save sends the whole list and remove sends the selection through a new service
 * instance, and the callbacks then update the view. Factory methods let subclasses swap the
 * navigator, service and callbacks.
 */
package com.galravan.android.subsystem.companyrecorder.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companyrecorder.model.CompanyRecorderServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.companyrecorder.model.CompanyRecorderServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyRecorder;

public abstract class AbstractCompanyRecorderSetController extends
		AbstractEntitySetController<CompanyRecorder> implements
		CompanyRecorderSetController, NavigatorListener<CompanyRecorder> {

	/**
	 * Stays null until the first getNavigator call creates it.
	 */
	private CompanyRecorderNavigator navigator;

	public AbstractCompanyRecorderSetController() {
	}

	@Override
	public void browse(CompanyRecorder companyRecorder) {
		getContext().startActivity(buildEntityCommand(companyRecorder, 101).getIntent());
	}

	/**
	 * Builds a command for the single-recorder place under the current who value, carrying both
	 * the entity and its id. The entity must not be null, because getId is called on it.
	 */
	protected Command buildEntityCommand(CompanyRecorder entity, int what) {
		Command result = new Command(getCommand().getWho(),
				"CompanyRecorderPlace", what);
		result.setEntityExtra(entity);
		result.setEntityIdExtra(entity.getId());
		return result;
	}

	@Override
	public void edit(CompanyRecorder companyRecorder) {
		getContext().startActivity(buildEntityCommand(companyRecorder, 102).getIntent());
	}

	/**
	 * The listener and command are set only once, at creation, so a command the controller gets
	 * later is not passed on to an existing navigator.
	 */
	public CompanyRecorderNavigator getNavigator() {
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// Progress stays visible until the navigator calls onChange.
		showProgress();
		getNavigator().refresh();
	}

	protected CompanyRecorderNavigator newNavigator() {
		return new CompanyRecorderGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public CompanyRecorderServiceAsync newService() {
		return CompanyRecorderServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<CompanyRecorder> nav) {
		hideProgress();
		refreshView();
	}

	/**
	 * Runs from the remove callback on success, so the selected rows leave the local list only
	 * once the server call succeeded.
	 */
	protected void postRemove() {
		List<CompanyRecorder> entities = getNavigator().getEntities();
		// The list from getEntities is changed in place and then set back. removeAll matches by
		// equals, so every copy of a selected entity is dropped.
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
		List<CompanyRecorder> entities = getNavigator().getSelected();
		// Nothing is sent when the selection is null or empty.
		if (entities != null && !entities.isEmpty()) {
			newService().remove(entities, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<CompanyRecorder> entities = getNavigator().getEntities();
		if (entities != null && !entities.isEmpty()) {
			// The whole current list is sent as an update, not only the changed rows; an empty or
			// null list sends nothing.
			newService().update(entities, who, newSaveCallback());
		}
	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			// A failed save only logs the error and redraws the view from the unchanged local
			// data.
			Log.e("remove", caught.getClass().getName() + ":\n"
					+ caught.getMessage());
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
			Log.e("remove", caught.getClass().getName() + ":\n"
					+ caught.getMessage());
			// A failed removal leaves the local list as it was, so the selected rows stay visible
			// after the redraw.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

}
