/*
 * Controller for a list of combinations that drives a lazily created navigator, opens single
 * combinations for browsing or editing, and sends saves and removals through the async service.
 * Loading shows progress and asks the navigator to refresh. The navigator reports back through
 * onChange, which hides progress and redraws. Save and remove callbacks either update the local
 * list or log a failure and redraw.
 */
package com.galravan.android.subsystem.combination.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.combination.model.CombinationServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.combination.model.CombinationServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Combination;

/**
 * Общий контроллер для CombinationSet.
 */
public abstract class AbstractCombinationSetController
	extends AbstractEntitySetController<Combination>
	implements CombinationSetController, NavigatorListener<Combination> {

	private CombinationNavigator navigator;

	@Override
	public void browse(Combination combination) {
		// Browse and edit differ only in the where code passed to buildEntityCommand.
		Intent intent = buildEntityCommand(combination, 101).getIntent();
		getContext().startActivity(intent);
	}

	protected Command buildEntityCommand(Combination combination, int where) {
		// The new command keeps the current who value and targets the same place string that
		// CombinationGenericSystem.embed sends to CombinationDispatcher; both the entity and its
		// id go into the extras.
		Command command = new Command(getCommand().getWho(), "CombinationPlace", where);
		command.setEntityExtra(combination);
		command.setEntityIdExtra(combination.getId());
		return command;
	}

	@Override
	public void edit(Combination combination) {
		Intent intent = buildEntityCommand(combination, 102).getIntent();
		getContext().startActivity(intent);
	}

	@Override
	public CombinationNavigator getNavigator() {
		// The navigator is created once on first use and then reused; the listener and the command
		// are wired only at creation, so getCommand must already return the controller's command
		// by then.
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

	protected CombinationNavigator newNavigator() {
		return new CombinationGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public CombinationServiceAsync newService() {
		return CombinationServiceUtil.newService();
	}

	public void onChange(Navigator<Combination> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// The selected entities are dropped from the loaded list by equality; with entities a, b,
		// c and b selected, the navigator is given a and c.
		List<Combination> list = getNavigator().getEntities();
		List<Combination> selected = getNavigator().getSelected();
		list.removeAll(selected);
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
		List<Combination> entities = getNavigator().getSelected();
		// With no selection nothing is sent and no callback runs, so the view is left as it is.
		if (entities != null && !entities.isEmpty()) {
			CombinationServiceAsync service = newService();
			service.remove(entities, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<Combination> entities = getNavigator().getEntities();
		if (entities != null && !entities.isEmpty()) {
			CombinationServiceAsync service = newService();
			service.update(entities, who, newSaveCallback());
		}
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
