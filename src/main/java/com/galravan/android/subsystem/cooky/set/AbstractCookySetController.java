/*
 * Base controller for a list of Cooky entities. It loads pages through a navigator it creates on
 * first use, opens a single entity by starting an Intent built from the current command, and sends
 * the navigator's lists to an async service to save or remove them. load shows progress and
 * refreshes the navigator, which calls back onChange to hide progress and redraw the view. Save
 * and remove results come back through callbacks: success runs postSave or postRemove, and failure
 * logs and redraws.
 */
package com.galravan.android.subsystem.cooky.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.cooky.model.CookyServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.cooky.model.CookyServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Cooky;

public abstract class AbstractCookySetController extends AbstractEntitySetController<Cooky> implements CookySetController, NavigatorListener<Cooky> {

	private CookyNavigator navigator;

	public void browse(final Cooky entity) {
		// Browse uses what code 101 and edit uses 102; the two commands are otherwise built the
		// same way.
		Command command = buildEntityCommand(entity, 101);
		Intent intent = command.getIntent();
		getContext().startActivity(intent);
	}

	protected Command buildEntityCommand(final Cooky entity, int what) {
		// The new command keeps the current who, targets "CookyPlace", and carries both the entity
		// and its id as extras.
		Command command = new Command(getCommand().getWho(), "CookyPlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	public void edit(final Cooky entity) {
		Command command = buildEntityCommand(entity, 102);
		Intent intent = command.getIntent();
		getContext().startActivity(intent);
	}

	public CookyNavigator getNavigator() {
		// The navigator is built once, and the listener and command are set only then, so a
		// command that changes later is not passed on.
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

	protected CookyNavigator newNavigator() {
		return new CookyGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public CookyServiceAsync newService() {
		return CookyServiceUtil.newService();
	}

	public void onChange(Navigator<Cooky> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// The selected entities are matched by Cooky equality when removeAll drops them from the
		// loaded list, and the list is then handed back to the navigator.
		List<Cooky> total = getNavigator().getEntities();
		List<Cooky> selected = getNavigator().getSelected();
		total.removeAll(selected);
		getNavigator().setEntities(total);
	}

	protected void postSave() {
		refreshView();
	}

	public void remove() {
		int who = getCommand().getWho();
		remove(who);
	}

	protected void remove(int who) {
		List<Cooky> selected = getNavigator().getSelected();
		// A null or empty selection sends no request, so no callback runs and the view is not
		// redrawn.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	public void save() {
		int who = getCommand().getWho();
		save(who);
	}

	protected void save(int who) {
		List<Cooky> total = getNavigator().getEntities();
		// The whole loaded list is sent for update, not only changed entries; a null or empty list
		// sends nothing.
		if (total != null && !total.isEmpty()) {
			newService().update(total, who, newSaveCallback());
		}
	}

	/**
	 * Only success ends in postSave; a failure is logged and the view redrawn.
	 */
	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

	/**
	 * postRemove runs on success only; on failure the loaded list is kept and the view redrawn.
	 */
	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}
}
