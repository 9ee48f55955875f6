/*
 * Base controller for a set of evaluations. It lazily builds one navigator and turns the
 * navigator's changes, saves and removals into view refreshes. load shows progress and asks the
 * navigator to refresh, and the navigator reports back through onChange, which hides progress and
 * redraws. browse and edit start an activity from a command aimed at the evaluation place. save
 * and remove send the navigator's list or selection to a new service instance, and the callbacks
 * route success to postSave or postRemove. Subclasses supply the view and may supply a different
 * navigator.
 */
package com.galravan.android.subsystem.evaluation.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.evaluation.model.EvaluationServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Evaluation;

public abstract class AbstractEvaluationSetController extends AbstractEntitySetController<Evaluation>
		implements EvaluationSetController, NavigatorListener<Evaluation> {

	/**
	 * Created on the first getNavigator call; the other methods reach it only through
	 * getNavigator, so its listener and command are always set before use.
	 */
	private EvaluationNavigator navigator;

	@Override
	public void browse(Evaluation entity) {
		// The what code 101 marks browse and 102 marks edit; both commands keep the current who.
		Command command = buildEntityCommand(entity, 101);
		getContext().startActivity(command.getIntent());
	}

	protected Command buildEntityCommand(Evaluation entity, int what) {
		// The entity is sent both whole and as its id, and the who is copied from this
		// controller's command so the target place sees the same caller.
		Command command = new Command(getCommand().getWho(), "EvaluationPlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(Evaluation entity) {
		Command command = buildEntityCommand(entity, 102);
		getContext().startActivity(command.getIntent());
	}
	
	@Override
	public EvaluationNavigator getNavigator() {
		// One navigator per controller; setListener(this) is what routes refresh results into
		// onChange.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// Progress stays visible until onChange hides it.
		showProgress();
		getNavigator().refresh();
	}

	protected EvaluationNavigator newNavigator() {
		return new EvaluationGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}
	
	public EvaluationServiceAsync newService() {
		return EvaluationServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Evaluation> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Runs after the service confirms removal: for example, 10 loaded entities with 2 selected
		// leave 8, and the shortened list is set back on the navigator.
		List<Evaluation> entities = getNavigator().getEntities();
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
		List<Evaluation> selected = getNavigator().getSelected();
		// A null or empty selection makes no service call, so no callback and no refresh follow.
		if (selected == null || selected.isEmpty()) {
			return;
		}
		newService().remove(selected, who, newRemoveCallback());
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<Evaluation> entities = getNavigator().getEntities();
		// An empty or null list makes no service call and no callback.
		if (entities == null || entities.isEmpty()) {
			return;
		}
		newService().update(entities, who, newSaveCallback());
	}
	
	/**
	 * Only success ends in postSave or postRemove; a failure is logged and the view redrawn.
	 */
	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			// Both callbacks log under the "remove" tag.
			Log.e("remove", caught.getClass().getName() + ":" + "\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void v) {
			postSave();
		}
	}
	
	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":" + "\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void v) {
			postRemove();
		}
	}

}
