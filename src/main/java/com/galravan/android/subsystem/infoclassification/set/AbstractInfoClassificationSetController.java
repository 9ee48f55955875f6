/*
 * Controller for the classification list. It builds a navigator on first use; the navigator loads
 * entities and reports back through onChange, which hides progress and redraws the view. Browse
 * and edit open the single-item place with the item and its id. Remove sends the navigator's
 * selected entities and save sends its loaded entities to a new service adapter under the
 * command's who value. The callbacks then prune the local list or redraw the view.
 */
package com.galravan.android.subsystem.infoclassification.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.infoclassification.model.InfoClassificationServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.infoclassification.model.InfoClassificationServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.InfoClassification;

/**
 * 
 * 
 * 信息分类列表页
 *
 */
public abstract class AbstractInfoClassificationSetController extends AbstractEntitySetController<InfoClassification> implements
		InfoClassificationSetController, NavigatorListener<InfoClassification> {

	/**
	 * Created on the first getNavigator call and reused after that; null before then.
	 */
	private InfoClassificationNavigator navigator;

	@Override
	public void browse(InfoClassification instance) {
		// What code 101 opens the item for browsing, while edit opens the same place with 102.
		Command command = buildEntityCommand(instance, 101);
		getContext().startActivity(command.getIntent());
	}

	protected Command buildEntityCommand(InfoClassification instance, int what) {
		// The new command keeps the list command's who value, so the single-item screen runs with
		// the same who as the list.
		Command command = new Command(getCommand().getWho(), "InfoClassificationPlace", what);
		command.setEntityExtra(instance);
		// instance must be non-null, because getId is called on it.
		command.setEntityIdExtra(instance.getId());
		return command;
	}

	@Override
	public void edit(InfoClassification instance) {
		Command command = buildEntityCommand(instance, 102);
		getContext().startActivity(command.getIntent());
	}

	@Override
	public InfoClassificationNavigator getNavigator() {
		// Listener and command are set only when the navigator is first made. A later change to
		// getCommand is not passed on to the navigator.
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

	protected InfoClassificationNavigator newNavigator() {
		return (new InfoClassificationGenericNavigator());
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public InfoClassificationServiceAsync newService() {
		return InfoClassificationServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<InfoClassification> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Drops the selected items from the local list. This runs only after a successful remove
		// call.
		List<InfoClassification> list = getNavigator().getEntities();
		// removeAll matches by equals, so every list element equal to a selected item is dropped,
		// including duplicates.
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
		// 校验
		List<InfoClassification> selected = getNavigator().getSelected();
		// A null or empty selection returns with no service call and no callback, so the view is
		// left as it was.
		if (selected == null || selected.isEmpty()) {
			return;
		}
		// Each call builds a fresh service adapter; the local list changes only after onSuccess.
		newService().remove(selected, who, newRemoveCallback());
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<InfoClassification> entities = getNavigator().getEntities();
		// With nothing loaded there is nothing to send, so the method returns without any
		// callback.
		if (entities == null || entities.isEmpty()) {
			// 校验
			return;
		}
		// Every loaded entity is sent, not only the changed ones.
		newService().update(entities, who, newSaveCallback());
	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// On failure the local list keeps the items and the view is redrawn from the current
			// navigator data.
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
			// On failure the view is redrawn from the unchanged navigator data.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

}
