/*
 * Base controller for a list of GiftRules. It opens single-rule screens through commands, saves or
 * removes rules through the async service and keeps the list in a lazily created navigator.
 * Loading shows progress and asks the navigator to refresh. The navigator reports back through
 * onChange, which hides the progress and redraws the view. Subclasses supply the view and
 * refreshView.
 */
package com.galravan.android.subsystem.giftrule.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftrule.model.GiftRuleServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.giftrule.model.GiftRuleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.GiftRule;

public abstract class AbstractGiftRuleSetController extends AbstractEntitySetController<GiftRule> implements GiftRuleSetController, NavigatorListener<GiftRule> {

	private GiftRuleNavigator navigator;

	/**
	 * Starts the single-rule place for the entity in browse mode.
	 */
	public void browse(GiftRule entity) {
		// 101: browse action
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}

	/**
	 * Copies the current command's who so that the new screen acts for the same caller, and sets
	 * "GiftRulePlace" so that the GiftRule system routes it to the single-rule dispatcher. The
	 * object must be non-null because its id is read.
	 */
	protected Command buildEntityCommand(GiftRule object, int action) {
		Command result = new Command(getCommand().getWho(), "GiftRulePlace", action);
		result.setEntityExtra(object);
		result.setEntityIdExtra(object.getId());
		return result;
	}

	/**
	 * Same command as browse, with action 102 instead of 101.
	 */
	public void edit(GiftRule entity) {
		// 102: edit action
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public GiftRuleNavigator getNavigator() {
		// The navigator is created once, then wired to this controller as listener and to the
		// current command, so later calls reuse the same list and selection.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// Progress stays visible until the navigator calls onChange.
		showProgress();
		getNavigator().refresh();
	}

	protected GiftRuleNavigator newNavigator() {
		return new GiftRuleGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public GiftRuleServiceAsync newService() {
		return GiftRuleServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<GiftRule> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Takes out the selected rules that the server has just removed. removeAll matches by
		// equals, and setEntities then publishes the shortened list.
		List<GiftRule> list = getNavigator().getEntities();
		list.removeAll(getNavigator().getSelected());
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
		List<GiftRule> list = getNavigator().getSelected();
		// With nothing selected, no service call is made and no callback fires.
		if (list == null || list.isEmpty()) {
			return;
		}
		newService().remove(list, who, newRemoveCallback());
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<GiftRule> list = getNavigator().getEntities();
		// An empty or null list is not sent, so neither save callback runs and the view is not
		// redrawn.
		if (list == null || list.isEmpty()) {
			return;
		}
		// Sends the whole current list, not only changed rules.
		newService().update(list, who, newSaveCallback());
	}

	/**
	 * Success ends in postRemove. A failure is logged and the view redrawn.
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

	/**
	 * Success ends in postSave, which redraws the view. A failure is logged and the view is
	 * redrawn.
	 */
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
