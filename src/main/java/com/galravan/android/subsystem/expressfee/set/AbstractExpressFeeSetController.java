/*
 * Drives a list of ExpressFee entities: browse and edit turn one entity into a Command intent and
 * start an activity, while load, save and remove go through a lazily built navigator and an
 * asynchronous service. The navigator is created once per controller, takes this controller as its
 * listener and receives the controller's command. Its change reports come back to onChange, which
 * hides the progress and redraws. Save sends every entity the navigator holds and remove sends
 * only the selected ones, each with the command's who value. The callbacks redraw on failure and
 * run postSave or postRemove on success.
 */
package com.galravan.android.subsystem.expressfee.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.expressfee.model.ExpressFeeServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.expressfee.model.ExpressFeeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ExpressFee;

/**
 * Controller implementing the non-UI logic for the ExpressFee set. Extends:
 * 
 * 
 * {@link AbstractEntitySetController}
 * 
 * Implements:
 * {@link ExpressFeeSetController},
 * 
 * {@link NavigatorListener}
 * 
 * @see AbstractEntitySetController
 * @see ExpressFeeSetController
 * @see NavigatorListener
 */
public abstract class AbstractExpressFeeSetController extends AbstractEntitySetController<ExpressFee> implements ExpressFeeSetController, NavigatorListener<ExpressFee> {

	/**
	 * Created on first use by getNavigator; read it only through that method so the listener and
	 * command are already set.
	 */
	private ExpressFeeNavigator navigator;

	@Override
	public void browse(ExpressFee entity) {
		// 101: browse command
		Intent intent = buildEntityCommand(entity, 101).getIntent();
		getContext().startActivity(intent);
	}

	/**
	 * Addresses the command to "ExpressFeePlace" with the current command's who value and the
	 * given what code, and carries both the entity and its id; the entity must not be null because
	 * getId is called on it.
	 */
	protected Command buildEntityCommand(ExpressFee entity, int what) {
		Command result = new Command(getCommand().getWho(), "ExpressFeePlace", what);
		result.setEntityExtra(entity);
		result.setEntityIdExtra(entity.getId());
		return result;
	}

	@Override
	public void edit(ExpressFee entity) {
		// 102: edit command
		Intent intent = buildEntityCommand(entity, 102).getIntent();
		getContext().startActivity(intent);
	}

	@Override
	public ExpressFeeNavigator getNavigator() {

		// The null check builds the navigator once per controller, and the listener is set before
		// load ever calls refresh, so onChange sees the first result.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);

			navigator.setCommand(getCommand());
		}

		return navigator;
	}

	@Override
	protected void load() {
		// The progress shown here is hidden in onChange once the navigator reports its result.
		showProgress();
		getNavigator().refresh();
	}

	protected ExpressFeeNavigator newNavigator() {
		return new ExpressFeeGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	/**
	 * Override to employ the desired service locator strategy.
	 */
	public ExpressFeeServiceAsync newService() {
		return ExpressFeeServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<ExpressFee> source) {
		hideProgress();
		refreshView();
	}

	/**
	 * This runs after a successful remote call. It drops the selected entities
	 * from the current list and hands the list back to the navigator.
	 */
	protected void postRemove() {
		// removeAll drops every list element equal to a selected entity, and the list is then
		// handed back so the navigator holds the trimmed set without a new query.
		List<ExpressFee> entities = getNavigator().getEntities();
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
		List<ExpressFee> entities = getNavigator().getSelected();
		// A null or empty selection makes remove a no-op: no request, no callback and no redraw.
		if (entities != null && !entities.isEmpty()) {
			newService().remove(entities, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<ExpressFee> entities = getNavigator().getEntities();
		// The same guard applies here, so saving an empty list sends nothing to the service.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	/**
	 * Only success ends in postSave; a failure is logged and the view redrawn.
	 */
	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			// Logs the exception class and message, then redraws from the navigator's current
			// items.
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}
	}

	/**
	 * On success the selected entities are dropped locally through postRemove instead of being
	 * reloaded; a failure is logged and the view redrawn.
	 */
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
}
