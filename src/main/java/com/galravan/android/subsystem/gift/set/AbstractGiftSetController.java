/*
 * Controls a list of Gift entities. It creates a navigator on first use that loads and holds the
 * gifts and the selection, and it opens an activity to browse or edit one gift. Save and remove
 * requests go through the asynchronous gift service. load shows progress and asks the navigator to
 * refresh; the navigator reports back through onChange, which hides progress and redraws the view.
 * save() and remove() pass the current command's who value to the service, and their callbacks
 * either update the navigator's list or log the error and redraw.
 */
package com.galravan.android.subsystem.gift.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.gift.model.GiftServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.gift.model.GiftServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Gift;

public abstract class AbstractGiftSetController extends AbstractEntitySetController<Gift> implements GiftSetController, NavigatorListener<Gift> {
	
	/**
	 * Null until the first getNavigator call creates it.
	 */
	private GiftNavigator navigator;

	@Override
	public void browse(Gift entity) {
		// browse and edit differ only in the what code given to the command: 101 here, 102 in
		// edit.
		Intent intent = buildEntityCommand(entity, 101).getIntent();
		getContext().startActivity(intent);
	}

	/**
	 * The command targets "GiftPlace" with the same who as this controller's command and carries
	 * both the gift and its id, so entity must not be null.
	 */
	protected Command buildEntityCommand(Gift entity, int what) {
		Command entityCommand = new Command(getCommand().getWho(), "GiftPlace", what);
		entityCommand.setEntityExtra(entity);
		entityCommand.setEntityIdExtra(entity.getId());
		return entityCommand;
	}

	@Override
	public void edit(Gift entity) {
		Intent intent = buildEntityCommand(entity, 102).getIntent();
		getContext().startActivity(intent);
	}

	@Override
	public GiftNavigator getNavigator() {
		// setListener(this) routes the navigator's change events to onChange, and setCommand gives
		// it the who value used in its find queries.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// The progress shown here is hidden in onChange once the navigator reports back.
		showProgress();
		getNavigator().refresh();
	}

	protected GiftNavigator newNavigator() {
		return new GiftGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public GiftServiceAsync newService() {
		return GiftServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Gift> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Runs only after the service confirms. removeAll matches the selected gifts by equals,
		// and the reduced list is handed back to the navigator.
		List<Gift> entities = getNavigator().getEntities();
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
		List<Gift> selected = getNavigator().getSelected();
		// A null or empty selection sends nothing, so no callback runs and the view is not
		// redrawn.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<Gift> entities = getNavigator().getEntities();
		// A null or empty list sends nothing, so no callback runs.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}
	
	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable error) {
			// Save failures are logged under the same "remove" tag as remove failures.
			Log.e("remove", error.getClass().getName() + ":\n" + error.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable error) {
			Log.e("remove", error.getClass().getName() + ":\n" + error.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

}
