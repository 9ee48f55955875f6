/*
 * Controller for a list of credits. It lazily creates a navigator that loads pages and reports
 * changes back to it. It opens single credits for browsing or editing by starting activities, and
 * sends bulk remove and update calls through a new service each time. After a successful remove,
 * the removed items are dropped from the navigator's list; after a save or any failure, the view
 * is refreshed.
 */
package com.galravan.android.subsystem.companycredit.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companycredit.model.CompanyCreditServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.companycredit.model.CompanyCreditServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyCredit;

public abstract class AbstractCompanyCreditSetController extends AbstractEntitySetController<CompanyCredit>
		implements CompanyCreditSetController, NavigatorListener<CompanyCredit> {
	
	private CompanyCreditNavigator navigator;
	
	@Override
	public void browse(CompanyCredit entity) {
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}
	
	/**
	 * The new command keeps the caller id of this controller's command and carries both the entity
	 * and its id as extras; what is 101 for browse and 102 for edit.
	 */
	protected Command buildEntityCommand(CompanyCredit entity, int what) {
		Command command = new Command(getCommand().getWho(), "CompanyCreditPlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}
	
	@Override
	public void edit(CompanyCredit entity) {
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}
	
	@Override
	public CompanyCreditNavigator getNavigator() {
		// The navigator is built once, on first use, and wired to this controller as its listener
		// and to the current command. Code should reach it through getNavigator rather than the
		// field.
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
		// The progress indicator stays visible until the navigator reports a change through
		// onChange, which hides it.
		getNavigator().refresh();
	}
	
	protected CompanyCreditNavigator newNavigator() {
		return new CompanyCreditGenericNavigator();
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
	
	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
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
	
	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}
	
	public CompanyCreditServiceAsync newService() {
		return CompanyCreditServiceUtil.newService();
	}
	
	@Override
	public void onChange(Navigator<CompanyCredit> navigator) {
		hideProgress();
		refreshView();
	}
	
	protected void postRemove() {
		// Takes the current list, drops every selected item from it, and stores the result back in
		// the navigator.
		List<CompanyCredit> items = getNavigator().getEntities();
		items.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(items);
	}
	
	protected void postSave() {
		refreshView();
	}
	
	@Override
	public void remove() {
		// Uses the caller id from this controller's command.
		remove(getCommand().getWho());
	}
	
	protected void remove(int who) {
		List<CompanyCredit> selected = getNavigator().getSelected();
		// When nothing is selected, no request is sent, so no callback runs and the view is not
		// refreshed.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}
	
	@Override
	public void save() {
		save(getCommand().getWho());
	}
	
	protected void save(int who) {
		List<CompanyCredit> items = getNavigator().getEntities();
		// The whole current list is sent for update, not only changed items; a null or empty list
		// sends nothing.
		if (items != null && !items.isEmpty()) {
			newService().update(items, who, newSaveCallback());
		}
	}
	
}
