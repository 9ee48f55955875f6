/*
 * Base controller for a list of point accounts. A lazily built navigator loads pages and reports
 * back through onChange, which hides progress and redraws. Browse and edit open the single-account
 * place. Save sends every loaded entity and remove sends the selection to the service, each with a
 * callback that redraws or trims the list.
 */
package com.galravan.android.subsystem.pointaccount.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.pointaccount.model.PointAccountServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.pointaccount.model.PointAccountServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.PointAccount;

/**
 * 实体集合控制器
 * 
 *
 */
public abstract class AbstractPointAccountSetController extends AbstractEntitySetController<PointAccount>
		implements PointAccountSetController, NavigatorListener<PointAccount> {
	private PointAccountNavigator navigator;

	@Override
	public void browse(PointAccount entity) {
		// Browse and edit differ only in the what code passed along, 101 here and 102 in edit.
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}

	/**
	 * Targets the single-account place and keeps the current who. entity must not be null, since its
	 * id is read.
	 */
	protected Command buildEntityCommand(PointAccount entity, int what) {
		Command command = new Command(getCommand().getWho(), "PointAccountPlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(PointAccount entity) {
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public PointAccountNavigator getNavigator() {
		// The navigator is created on first use. Its listener and command are set before any
		// refresh, so onChange reaches this controller and loads use the right who.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// Progress shown here is hidden in onChange once the navigator has results.
		showProgress();
		getNavigator().refresh();
	}

	protected PointAccountNavigator newNavigator() {
		return new PointAccountGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public PointAccountServiceAsync newService() {
		return PointAccountServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<PointAccount> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Only a successful remove ends here, so selected entries leave the local list once the
		// server removed them.
		List<PointAccount> entities = getNavigator().getEntities();
		// removeAll matches by equals on PointAccount, and the trimmed list is handed back through
		// setEntities.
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
		List<PointAccount> entitys = getNavigator().getSelected();
		// An empty or null selection makes no call, so neither callback runs and the view is not
		// refreshed.
		if (entitys != null && !entitys.isEmpty()) {
			newService().remove(entitys, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<PointAccount> entities = getNavigator().getEntities();
		// The whole loaded list is sent, not just the selected entries.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	class SaveCallback implements AsyncCallback<Void> {
		@Override
		public void onFailure(Throwable caught) {
			// A failed save logs the exception class and message, then redraws the view from the
			// navigator's current items.
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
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
