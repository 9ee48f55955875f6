/*
 * Runs a list screen of ExpressRule entities. The navigator is made on first use and registered
 * with this controller as its listener. load shows progress and refreshes the navigator, and
 * onChange hides progress and redraws the view. browse and edit start an activity that carries the
 * entity. save sends the navigator's entities and remove sends its selection to the async service,
 * and their callbacks redraw the view or drop the removed entities.
 */
package com.galravan.android.subsystem.expressrule.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.expressrule.model.ExpressRuleServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.expressrule.model.ExpressRuleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ExpressRule;

/**
 * Контроллер множества объектов ExpressRule.
 * Обслуживает визуальный интерфейс списка экземпляров этого типа.
 */
public abstract class AbstractExpressRuleSetController extends AbstractEntitySetController<ExpressRule> implements ExpressRuleSetController, NavigatorListener<ExpressRule> {

	/**
	 * Made lazily by getNavigator; every method here reaches it through getNavigator, so none of
	 * them sees it null.
	 */
	private ExpressRuleNavigator navigator;

	@Override
	public void browse(ExpressRule entity) {
		// browse and edit differ only in the what code passed to buildEntityCommand, 101 here and
		// 102 in edit.
		getContext().startActivity(
				buildEntityCommand(entity, 101).getIntent());
	}

	protected Command buildEntityCommand(ExpressRule entity, int what) {
		// The new command reuses the current command's who value and targets "ExpressRulePlace".
		// Both the entity and its id are attached, so a null entity fails at getId.
		Command command = new Command(getCommand().getWho(), "ExpressRulePlace",
				what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(ExpressRule entity) {
		getContext().startActivity(
				buildEntityCommand(entity, 102)
						.getIntent());
	}

	@Override
	public ExpressRuleNavigator getNavigator() {
		// The listener and the command are set once, on creation, before the navigator is first
		// returned; getCommand must already be usable at that point.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// Progress stays visible until the navigator reports back through onChange.
		showProgress();

		getNavigator().refresh();
	}

	protected ExpressRuleNavigator newNavigator() {
		return new ExpressRuleGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public ExpressRuleServiceAsync newService() {
		return ExpressRuleServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<ExpressRule> navigator) {
		hideProgress();

		refreshView();
	}

	protected void postRemove() {
		// Called from the success callback. It takes the selected entities out of the loaded list
		// and hands the list back to the navigator.
		List<ExpressRule> entities = getNavigator().getEntities();
		// removeAll compares with equals, so every loaded entity equal to a selected one is
		// dropped from the list that getEntities returned before that list is handed back.
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);
	}

	/**
	 * Only redraws; nothing is reloaded from the service after a save.
	 */
	protected void postSave() {
		refreshView();
	}
	
	@Override
	public void remove() {
		remove(getCommand().getWho());
	}
	
	protected void remove(int who) {
		List<ExpressRule> entities = getNavigator().getSelected();
		// A null or empty selection makes no service call, so no callback runs and the view is
		// left as it is.
		if (entities == null || entities.isEmpty()) {
			return;
		}
		// Each call gets a new service from newService and a new callback.
		newService().remove(entities, who, newRemoveCallback());
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<ExpressRule> entities = getNavigator().getEntities();
		// A null or empty entity list makes no service call and leaves the view unchanged.
		if (entities == null || entities.isEmpty()) {
			return;
		}
		newService().update(entities, who, newSaveCallback());
	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			// On failure the error is logged and the view redrawn, with the navigator's entities
			// left untouched.
			Log.e("remove", caught.getClass().getName() + ":\n"
					+ caught.getMessage());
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
			// Handled the same way as a failed remove: log, then redraw without changing the
			// entities.
			Log.e("remove", caught.getClass().getName() + ":\n"
					+ caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

}
