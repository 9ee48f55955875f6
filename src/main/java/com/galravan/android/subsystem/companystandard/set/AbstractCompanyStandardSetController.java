/*
 * Controller for a list of company standards. load shows progress and refreshes a lazily created
 * navigator, and the navigator's onChange callback hides progress and redraws the view. Browse and
 * edit start a single-entity activity. Save and remove send the navigator's entities or selection
 * to a new async service, and the callbacks either update the list or redraw.
 */
package com.galravan.android.subsystem.companystandard.set;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companystandard.model.CompanyStandardServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.companystandard.model.CompanyStandardServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyStandard;

public abstract class AbstractCompanyStandardSetController extends
		AbstractEntitySetController<CompanyStandard> implements
		CompanyStandardSetController, NavigatorListener<CompanyStandard> {

	private CompanyStandardNavigator navigator;

	@Override
	public void browse(CompanyStandard value) {

		Command c = buildEntityCommand(value, 101);
		
		getContext().startActivity(c.getIntent());
	}

	/**
	 * The new command keeps the current command's who value, targets "CompanyStandardPlace" and
	 * carries both the entity and its id. value must be non-null because getId is called on it.
	 */
	protected Command buildEntityCommand(CompanyStandard value, int what) {
		Command c = new Command(getCommand().getWho(), "CompanyStandardPlace", what);
		c.setEntityExtra(value);
		c.setEntityIdExtra(value.getId());
		return c;
	}

	@Override
	public void edit(CompanyStandard value) {

		Command c = buildEntityCommand(value, 102);
		
		getContext().startActivity(c.getIntent());
	}

	@Override
	public CompanyStandardNavigator getNavigator() {

		// The navigator is created once per controller. Its listener and command are set only on
		// that first access, using whatever getCommand returns at that moment.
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

	protected CompanyStandardNavigator newNavigator() {
		return new CompanyStandardGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public CompanyStandardServiceAsync newService() {
		return CompanyStandardServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<CompanyStandard> n) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {

		// Selected entries are removed from the entity list, and the list is set back so the
		// navigator sees the change. removeAll matches by equals, so any other entry equal to a
		// selected one is removed too.
		List<CompanyStandard> entities = getNavigator().getEntities();
		List<CompanyStandard> selected = getNavigator().getSelected();
		entities.removeAll(selected);
		getNavigator().setEntities(entities);
	}

	protected void postSave() {
		refreshView();
	}

	@Override
	public void remove() {
		int who = getCommand().getWho();
		remove(who);
	}

	/**
	 * When the selection is null or empty, no service call is made and no callback runs. Otherwise
	 * the whole selection is removed in one request.
	 */
	protected void remove(int who) {
		List<CompanyStandard> entities = getNavigator().getSelected();
		if (entities != null && !entities.isEmpty())
			newService().remove(entities, who, newRemoveCallback());
	}

	@Override
	public void save() {
		int who = getCommand().getWho();
		save(who);
	}

	/**
	 * Every entity in the navigator is sent as one update, not only changed ones. A null or empty
	 * list sends nothing.
	 */
	protected void save(int who) {
		List<CompanyStandard> entities = getNavigator().getEntities();
		if (entities != null && !entities.isEmpty())
			newService().update(entities, who, newSaveCallback());
	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			android.util.Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// Only success ends in postSave; a failure is logged and the view redrawn.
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
			android.util.Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// postRemove does not run on failure, so selected entries stay in the list when the
			// service call failed.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

}
