/*
 * Drives a company list screen. A lazily built navigator loads pages from the company service and
 * reports back through onChange, which hides the progress indicator and redraws. Browsing or
 * editing one company starts a new activity for the CompanyPlace route. Remove sends the
 * navigator's selection to the service and save sends its full list, and each then updates the
 * view through its callback.
 */
package com.galravan.android.subsystem.company.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.company.model.CompanyServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.company.model.CompanyServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Company;

public abstract class AbstractCompanySetController extends
		AbstractEntitySetController<Company> implements CompanySetController,
		NavigatorListener<Company> {

	private CompanyNavigator navigator;

	@Override
	public void browse(Company value) {
		Command entityCommand = buildEntityCommand(value, 101);
		getContext().startActivity(entityCommand.getIntent());
	}

	/**
	 * Both browse and edit go through here and differ only in the action code. The company and its
	 * id are attached as extras, so a null value throws.
	 */
	protected Command buildEntityCommand(Company value, int action) {
		Command entityCommand = new Command(getCommand().getWho(),
				"CompanyPlace", action);
		entityCommand.setEntityExtra(value);
		entityCommand.setEntityIdExtra(value.getId());
		return entityCommand;
	}

	@Override
	public void edit(Company value) {
		Command entityCommand = buildEntityCommand(value, 102);
		getContext().startActivity(entityCommand.getIntent());
	}

	@Override
	public CompanyNavigator getNavigator() {
		// The navigator is created once per controller. Registering this controller as listener
		// before any load is what lets onChange receive the results of refresh.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// The progress indicator shown here is hidden in onChange once the navigator reports new
		// data.
		showProgress();
		getNavigator().refresh();
	}

	protected CompanyNavigator newNavigator() {
		return new CompanyGenericNavigator();
	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			// Failures are only logged, and postRemove does not run.
			Log.e("remove", caught.getClass().getName() + ":\n"
					+ caught.getMessage());
			// The selected rows stay in the local list when the server call failed.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n"
					+ caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public CompanyServiceAsync newService() {
		return CompanyServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Company> source) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		List<Company> list = getNavigator().getEntities();
		// removeAll matches by equals, so the selected companies leave the list, and setEntities
		// publishes the shorter list.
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
		List<Company> selected = getNavigator().getSelected();
		// A null or empty selection sends no request, so no callback runs and the view stays as it
		// is.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		// Sends every loaded company, not just the selected ones, with the who value from the
		// controller's command.
		List<Company> tosave = getNavigator().getEntities();
		if (tosave != null && !tosave.isEmpty()) {
			newService().update(tosave, who, newSaveCallback());
		}
	}

}
