/*
 * Base controller for a list of ad pages. A lazily built navigator loads pages and calls onChange,
 * which hides progress and refreshes the view. Browse and edit open a single ad page through a new
 * command. Save sends every loaded entity and remove sends the selected ones; their callbacks
 * refresh or trim the list.
 */
package com.galravan.android.subsystem.adpage.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.adpage.model.AdPageServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.adpage.model.AdPageServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AdPage;

public abstract class AbstractAdPageSetController extends AbstractEntitySetController<AdPage> implements AdPageSetController, NavigatorListener<AdPage> {

	private AdPageNavigator navigator;

	@Override
	public void browse(AdPage entity) {
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}

	protected Command buildEntityCommand(AdPage entity, int what) {
		// The command keeps the current who value and targets the single-page place, which the
		// generic system routes to the unit dispatcher.
		Command command = new Command(getCommand().getWho(), "AdPagePlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(AdPage entity) {
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public AdPageNavigator getNavigator() {
		// The navigator is created on first use, so its listener and command are set once; later
		// calls return the same navigator.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// The progress shown here is hidden in onChange once the navigator reports new data.
		showProgress();
		getNavigator().refresh();
	}

	protected AdPageNavigator newNavigator() {
		return new AdPageGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public AdPageServiceAsync newService() {
		return AdPageServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<AdPage> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Removes the deleted entities from the loaded list instead of reloading, then hands the
		// list back to the navigator.
		List<AdPage> all = getNavigator().getEntities();
		all.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(all);
	}

	protected void postSave() {
		refreshView();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}

	protected void remove(int who) {
		List<AdPage> selected = getNavigator().getSelected();
		// Nothing is sent when the selection is null or empty.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<AdPage> list = getNavigator().getEntities();
		// The whole loaded list is sent, not only changed entries, and a null or empty list sends
		// nothing.
		if (list != null && !list.isEmpty()) {
			newService().update(list, who, newSaveCallback());
		}
	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// On failure the view is redrawn from the navigator's current items.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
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

}
