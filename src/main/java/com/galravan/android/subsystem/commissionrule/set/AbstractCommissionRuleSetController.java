/*
 * Base controller for a list of commission rules. A lazily built navigator pages the rules from
 * the service and calls back onChange, which hides progress and redraws the view; load starts that
 * cycle. Browse and edit open the single-rule place with what codes 101 and 102. Save sends every
 * loaded rule for update, and remove deletes the selected rules and then drops them from the
 * navigator's list. Subclasses supply the view through refreshView.
 */
package com.galravan.android.subsystem.commissionrule.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.commissionrule.model.CommissionRuleServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.commissionrule.model.CommissionRuleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CommissionRule;

public abstract class AbstractCommissionRuleSetController extends AbstractEntitySetController<CommissionRule> implements CommissionRuleSetController, NavigatorListener<CommissionRule> {

	//----------------------------------- navigator -----------------------------------
	private CommissionRuleNavigator navigator;

	protected CommissionRuleNavigator newNavigator() {
		return new CommissionRuleGenericNavigator();
	}

	@Override
	public CommissionRuleNavigator getNavigator() {
		// The navigator is built once, and its listener and command are set before first use. That
		// way its refresh callbacks reach this controller and its queries carry the command's user
		// code. The command object is captured at that moment, so assigning a different command to
		// the controller later does not reach the navigator.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	public void onChange(Navigator<CommissionRule> source) {
		hideProgress();
		refreshView();
	}
	//---------------------------------- entity commands ------------------------------
	@Override
	public void browse(CommissionRule entity) {
		Command command = buildEntityCommand(entity, 101);
		getContext().startActivity(command.getIntent());
	}

	@Override
	public void edit(CommissionRule entity) {
		Command command = buildEntityCommand(entity, 102);
		getContext().startActivity(command.getIntent());
	}

	/**
	 * The new command keeps the user code from this controller's command and carries both the rule
	 * and its id as extras; a null entity fails on getId.
	 */
	protected Command buildEntityCommand(CommissionRule entity, int what) {
		Command command = new Command(getCommand().getWho(), "CommissionRulePlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	
	//----------------------------------- service -------------------------------------
	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			// Only success ends in postSave; a failure is logged and the view redrawn.
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}
		
	}

	protected void postSave() {

		refreshView();

	}
	
	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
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
	
	protected void postRemove() {

		// Drops the selected rules from the loaded list and hands it back to the navigator.
		List<CommissionRule> newEntities = getNavigator().getEntities();
		List<CommissionRule> removedEntities = getNavigator().getSelected();
		// removeAll depends on how CommissionRule defines equality, and it changes the list that
		// the navigator returned before that list is set back.
		newEntities.removeAll(removedEntities);
		getNavigator().setEntities(newEntities);
		
	}

	public CommissionRuleServiceAsync newService() {
		return CommissionRuleServiceUtil.newService();
	}

	@Override
	public void save() {
		int who = getCommand().getWho();
		save(who);
	}

	protected void save(int who) {
		List<CommissionRule> entities = getNavigator().getEntities();
		// A null or empty list sends nothing, so no callback runs and the view is not redrawn.
		if (!(entities == null || entities.isEmpty())) {
			newService().update(entities, who, newSaveCallback());
		}
	}
	
	@Override
	public void remove() {
		int who = getCommand().getWho();
		remove(who);
	}

	protected void remove(int who) {
		List<CommissionRule> selected = getNavigator().getSelected();
		// Same guard as save: with nothing selected, no request is sent.
		if (!(selected == null || selected.isEmpty())) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}


	@Override
	protected void load() {
		// The progress shown here is hidden in onChange once the navigator reports new data.
		showProgress();
		getNavigator().refresh();
	}

}
