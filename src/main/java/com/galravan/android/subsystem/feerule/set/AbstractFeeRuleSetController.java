/*
 * Drives a list screen of FeeRule entities. A navigator, built on first use, loads data from the
 * fee rule service, and each change it reports hides the progress indicator and redraws the view.
 * Browse and edit start an activity from a command built for one entity. Save sends the loaded
 * entities to the service's update call and remove sends the selected ones, each only when that
 * list is non-empty. On success save redraws and remove prunes the loaded list; on failure either
 * one logs the error and redraws.
 */
package com.galravan.android.subsystem.feerule.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.feerule.model.FeeRuleServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.feerule.model.FeeRuleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.FeeRule;

public abstract class AbstractFeeRuleSetController extends AbstractEntitySetController<FeeRule> implements FeeRuleSetController, NavigatorListener<FeeRule> {
	
	/**
	 * Built by getNavigator on first use and then kept for the life of the controller.
	 */
	private FeeRuleNavigator navigator;

	@Override
	public void browse(FeeRule entity) {
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}
	
	/**
	 * Builds the command that opens one FeeRule, with what code 101 for browse and 102 for edit. It
	 * carries the entity and its id, so entity must not be null.
	 */
	protected Command buildEntityCommand(FeeRule entity, int what) {
		Command command = new Command(getCommand().getWho(), "FeeRulePlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(FeeRule entity) {
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public FeeRuleNavigator getNavigator() {
		// The navigator is built once, given this controller as its listener so its change reports
		// reach onChange, and given the controller's command; later calls return the same
		// instance.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// The progress shown here is hidden again in onChange when the navigator reports its new
		// data.
		showProgress();
		getNavigator().refresh();
	}

	protected FeeRuleNavigator newNavigator() {
		return new FeeRuleGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	/**
	 * Called again for each save and remove request instead of being held in a field.
	 */
	public FeeRuleServiceAsync newService() {
		return FeeRuleServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<FeeRule> source) {
		hideProgress();
		refreshView();
	}

	/**
	 * Removes the selected entries from the loaded list in place, with no reload from the service.
	 * This runs only after the remove call succeeded.
	 */
	protected void postRemove() {
		List<FeeRule> entities = getNavigator().getEntities();
		// removeAll drops every entry equal to any selected one, so duplicates of a selected rule
		// all go.
		entities.removeAll(getNavigator().getSelected());
		// Writing the list back through setEntities lets the navigator see the change whether
		// getEntities returned its own list or a copy.
		getNavigator().setEntities(entities);
	}

	protected void postSave() {
		refreshView();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}
	
	/**
	 * Does nothing when the selection is null or empty, so no service call is made and no callback
	 * runs.
	 */
	protected void remove(int who) {
		List<FeeRule> selected = getNavigator().getSelected();
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}
	
	protected void save(int who) {
		List<FeeRule> entities = getNavigator().getEntities();
		if (entities != null && !entities.isEmpty()) {
			// The whole loaded list is sent, not only the entries that changed.
			newService().update(entities, who, newSaveCallback());
		}
	}
	
	/**
	 * Failure logs the exception class and message, then redraws with the data unchanged; success
	 * goes through postSave so a subclass can override it.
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
	 * Success hands off to postRemove, which prunes the list locally; failure only logs and
	 * redraws, so the removed rows stay visible.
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
