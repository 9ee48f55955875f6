/*
 * Controller for a list of Sites. It owns a lazily made navigator, starts single-site screens for
 * browse and edit, and sends batch save and remove calls to the site service. The navigator
 * reports loaded data back through onChange, which hides progress and redraws. The remove and save
 * callbacks log failures and redraw; on success, remove prunes the selected sites from the local
 * list.
 */
package com.galravan.android.subsystem.site.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.site.model.SiteServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.site.model.SiteServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Site;

public abstract class AbstractSiteSetController extends
		AbstractEntitySetController<Site> implements SiteSetController,
		NavigatorListener<Site> {

	private SiteNavigator navigator;

	@Override
	public void browse(Site entity) {
		// Browse and edit differ only in the what code, 101 here and 102 in edit.
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}

	protected Command buildEntityCommand(Site site, int what) {
		// The new command keeps the current who value and carries both the site and its id as
		// extras; a null site throws a NullPointerException at getId.
		Command command = new Command(getCommand().getWho(),
				"SitePlace", what);
		command.setEntityExtra(site);
		command.setEntityIdExtra(site.getId());
		return command;
	}

	@Override
	public void edit(Site entity) {
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public SiteNavigator getNavigator() {
		// Created on first use and wired to this controller as listener and to the current
		// command, so later calls share one navigator.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// onChange hides the progress shown here.
		showProgress();
		getNavigator().refresh();
	}

	protected SiteNavigator newNavigator() {
		return new SiteGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public SiteServiceAsync newService() {
		return SiteServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Site> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		List<Site> entities = getNavigator().getEntities();
		// removeAll works by equals, so every equal occurrence is dropped. This runs only after
		// success.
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
		List<Site> selected = getNavigator().getSelected();
		// A null or empty selection makes no remote call, so neither callback runs.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<Site> entities = getNavigator().getEntities();
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	/**
	 * On failure it logs and redraws; on success it calls postSave, which also just redraws.
	 */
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

	/**
	 * Only success runs postRemove. Selected items stay in the local list when the remote call
	 * fails.
	 */
	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n"
					+ caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}
	}

}
