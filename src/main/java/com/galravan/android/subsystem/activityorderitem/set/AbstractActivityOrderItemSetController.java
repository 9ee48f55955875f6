/*
 * Controller for a list of ActivityOrderItem entities, built around a lazily created navigator
 * that holds the loaded items and the current selection. load shows progress and asks the
 * navigator to refresh. The navigator reports back through onChange, which hides the progress and
 * redraws. browse and edit open the single-item place through a new command. remove sends the
 * selection, and save sends every loaded item, to the async service, with callbacks that update
 * the view afterwards.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorderitem.model.ActivityOrderItemServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.activityorderitem.model.ActivityOrderItemServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityOrderItem;

public abstract class AbstractActivityOrderItemSetController extends
		AbstractEntitySetController<ActivityOrderItem> implements
		ActivityOrderItemSetController,
		NavigatorListener<ActivityOrderItem> {

	private ActivityOrderItemNavigator navigator;

	@Override
	public void browse(ActivityOrderItem t) {
		// browse and edit build the same command and differ only in the flag value.
		Command command = buildEntityCommand(t, 101);
		getContext().startActivity(command.getIntent());
	}

	protected Command buildEntityCommand(ActivityOrderItem t, int flag) {
		// The new command keeps the who value of this controller's own command and targets the
		// single-item place, with both the entity and its id attached.
		Command command = new Command(
				getCommand().getWho(),
				"ActivityOrderItemPlace",
				flag);
		command.setEntityExtra(t);
		command.setEntityIdExtra(t.getId());
		return command;
	}

	@Override
	public void edit(ActivityOrderItem t) {
		Command command = buildEntityCommand(t, 102);
		getContext().startActivity(command.getIntent());
	}

	@Override
	public ActivityOrderItemNavigator getNavigator() {
		// Created on first access only, then registered with this controller as listener and given
		// the current command. Every later call returns the same navigator.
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

	protected ActivityOrderItemNavigator newNavigator() {
		return new ActivityOrderItemGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}
	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable err) {
			Log.e("remove", err.getClass().getName() + ":\n" + err.getMessage());
			// On failure the selected items stay in the local list and the view is redrawn.
			refreshView();
		}

		@Override
		public void onSuccess(Void v) {
			postRemove();
		}
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable err) {
			// Failure only logs and redraws; the local list is left as it was.
			Log.e("remove", err.getClass().getName() + ":\n" + err.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void v) {
			postSave();
		}
	}

	/**
	 * Each call creates a new adapter; no service instance is kept between calls.
	 */
	public ActivityOrderItemServiceAsync newService() {
		return ActivityOrderItemServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<ActivityOrderItem> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// removeAll drops every entry equal to any selected item, including repeats. The shortened
		// list is then handed back through setEntities.
		List<ActivityOrderItem> entities = getNavigator().getEntities();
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
		List<ActivityOrderItem> entities = getNavigator().getSelected();
		// A null or empty selection makes no service call, so no callback runs and the view is not
		// redrawn.
		if (entities != null && !entities.isEmpty()) {
			newService().remove(entities, who,
					newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		// Unlike remove, save sends all loaded entities, not only the selected ones.
		List<ActivityOrderItem> entities = getNavigator().getEntities();
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}
}
