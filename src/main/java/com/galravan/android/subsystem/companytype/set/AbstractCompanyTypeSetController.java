/*
 * Controller for a list of CompanyType entities. A lazily built navigator loads pages through the
 * service and reports back through onChange, which hides the progress indicator and redraws the
 * view. load shows the progress indicator before refreshing, so the two calls pair up. browse and
 * edit start a new activity whose command targets one entity. remove and save send entities to the
 * service with the current command's who value, and their callbacks update the local list or
 * redraw the view.
 */
package com.galravan.android.subsystem.companytype.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companytype.model.CompanyTypeServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.companytype.model.CompanyTypeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyType;

public abstract class AbstractCompanyTypeSetController extends AbstractEntitySetController<CompanyType> implements CompanyTypeSetController, NavigatorListener<CompanyType> {

	/**
	 * Created on the first getNavigator call and reused afterwards. Access it through
	 * getNavigator, not directly.
	 */
	private CompanyTypeNavigator navigator;

	@Override
	public void browse(CompanyType entity) {
		// 101: browse action
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}

	/**
	 * Targets "CompanyTypePlace", which the subsystem routes to the single-entity dispatcher. The
	 * who value is copied from the current command, and both the entity and its id are attached.
	 * entity must not be null, because getId is called on it.
	 */
	protected Command buildEntityCommand(CompanyType entity, int action) {
		Command result = new Command(getCommand().getWho(), "CompanyTypePlace", action);
		result.setEntityExtra(entity);
		result.setEntityIdExtra(entity.getId());
		return result;
	}

	@Override
	public void edit(CompanyType entity) {
		// 102: edit action
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public CompanyTypeNavigator getNavigator() {
		// The listener and command are set before the navigator is returned, so the first refresh
		// reports to onChange and loads with the current command's who value.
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

	protected CompanyTypeNavigator newNavigator() {
		return new CompanyTypeGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public CompanyTypeServiceAsync newService() {
		return CompanyTypeServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<CompanyType> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Takes the selected entities out of the local list; RemoveCallback calls this after
		// success.
		List<CompanyType> list = getNavigator().getEntities();
		list.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(list);
	}

	protected void postSave() {
		refreshView();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}

	protected void remove(int who) {
		List<CompanyType> list = getNavigator().getSelected();
		// With no selection (null or empty), nothing is sent and no callback runs, so the view is
		// left as it is.
		if (list != null && !list.isEmpty())
			newService().remove(list, who, newRemoveCallback());
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<CompanyType> list = getNavigator().getEntities();
		// Sends every loaded entity, not just the selected ones, in one update. On success the
		// view is only redrawn, with no reload from the service.
		if (list != null && !list.isEmpty()) {
			newService().update(list, who, newSaveCallback());
		}
	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			// On failure the error class and message are logged and the view is redrawn from the
			// unchanged local list.
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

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
