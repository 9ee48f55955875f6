/*
 * Drives a paged list of Credit entities. It builds a navigator on first use, listens to it, and
 * turns its changes into view refreshes: load shows progress and refreshes the navigator, and
 * onChange hides progress and redraws. browse and edit open a screen for one entity through a
 * Command. save sends the navigator's full list to the credit service and remove sends its
 * selection; their callbacks redraw or prune the list. Subclasses supply the view and refreshView.
 */
package com.galravan.android.subsystem.credit.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.credit.model.CreditServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.credit.model.CreditServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Credit;

/**
 * 
 * 抽象的积分控制器
 * 
 */
public abstract class AbstractCreditSetController extends
		AbstractEntitySetController<Credit> implements CreditSetController,
		NavigatorListener<Credit> {

	/**
	 * Created by getNavigator on first use; read it through that method so the listener and
	 * command are already attached.
	 */
	private CreditNavigator navigator;

	public void browse(Credit entity) {
		int code = 101;
		Command command = buildEntityCommand(entity, code);
		getContext().startActivity(command.getIntent());
	}

	/**
	 * The entity and its id both travel as extras; browse and edit differ only in the request code
	 * they pass here.
	 */
	protected Command buildEntityCommand(Credit entity, int code) {
		Command command = new Command(getCommand().getWho(),
				"CreditPlace", code);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	public void edit(Credit entity) {
		int code = 102;
		Command command = buildEntityCommand(entity, code);
		getContext().startActivity(command.getIntent());
	}

	/**
	 * The listener and command are attached once, at creation, so onChange and every page load use
	 * this controller's command.
	 */
	public CreditNavigator getNavigator() {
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

	protected CreditNavigator newNavigator() {
		return new CreditGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public CreditServiceAsync newService() {
		return CreditServiceUtil.newService();
	}

	public void onChange(Navigator<Credit> navigator) {
		hideProgress();
		refreshView();
	}

	/**
	 * Drops the selected items from the navigator's list. It runs only after a successful remove.
	 */
	protected void postRemove() {
		List<Credit> items = getNavigator().getEntities();
		items.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(items);
	}

	protected void postSave() {
		refreshView();
	}

	public void remove() {
		int who = getCommand().getWho();
		remove(who);
	}

	protected void remove(int who) {
		// A null or empty selection sends nothing, so no callback runs and the view is not
		// refreshed.
		List<Credit> items = getNavigator().getSelected();
		if (items != null && !items.isEmpty())
			newService().remove(items, who, newRemoveCallback());
	}

	public void save() {
		int who = getCommand().getWho();
		save(who);
	}

	protected void save(int who) {
		List<Credit> items = getNavigator().getEntities();
		if (items != null && !items.isEmpty())
			newService().update(items, who, newSaveCallback());
	}

	class RemoveCallback implements AsyncCallback<Void> {

		/**
		 * After logging, a failure keeps the list as it is and refreshes the view.
		 */
		public void onFailure(Throwable caught) {
			Log.e("remove",
					caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		/**
		 * The list is pruned only here, after the service has confirmed the removal.
		 */
		public void onSuccess(Void result) {
			postRemove();
		}

	}

	class SaveCallback implements AsyncCallback<Void> {

		public void onFailure(Throwable caught) {
			Log.e("remove",
					caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		public void onSuccess(Void result) {
			postSave();
		}

	}

}
