/*
 * Base controller for an InfoFavorite list screen. It creates one navigator on first use; loading
 * shows progress and asks that navigator to refresh, and its onChange hides progress and redraws
 * the view. Browse and edit start the single-entity place with codes 101 and 102. Remove sends the
 * selected entities and save sends all loaded entities to a new service instance. Their callbacks
 * either trim the list, redraw it, or log the failure and redraw.
 */
package com.galravan.android.subsystem.infofavorite.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.infofavorite.model.InfoFavoriteServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.infofavorite.model.InfoFavoriteServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.InfoFavorite;

public abstract class AbstractInfoFavoriteSetController extends AbstractEntitySetController<InfoFavorite> 
									implements InfoFavoriteSetController, NavigatorListener<InfoFavorite> {


	private InfoFavoriteNavigator navigator;
	
	@Override
	public void browse(InfoFavorite entity) {
		Command command = buildEntityCommand(entity, 101);
		getContext().startActivity(command.getIntent());
	}

	/**
	 * The new command copies who from the current command and carries both the entity and its id;
	 * entity must be non-null because its id is read.
	 */
	protected Command buildEntityCommand(InfoFavorite entity, int what) {
		Command command = new Command(getCommand().getWho(),"InfoFavoritePlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(InfoFavorite entity) {
		Command command = buildEntityCommand(entity, 102);
		getContext().startActivity(command.getIntent());
	}
	
	@Override
	public InfoFavoriteNavigator getNavigator() {
		// Built once and then reused; listener and command are set before the navigator is
		// returned, so changes report to this controller and queries use this command's who.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}
	
	@Override
	protected void load() {
		// Progress stays on until onChange, which hides it again.
		showProgress();
		getNavigator().refresh();
	}
	
	protected InfoFavoriteNavigator newNavigator() {
		return new InfoFavoriteGenericNavigator();
	}
	
	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}
	
	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}
	
	public InfoFavoriteServiceAsync newService() {
		return InfoFavoriteServiceUtil.newService();
	}
	
	@Override
	public void onChange(Navigator<InfoFavorite> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// removeAll matches the selected entities by equals; the trimmed list is then handed back
		// to the navigator through setEntities.
		List<InfoFavorite> items = getNavigator().getEntities();
		items.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(items);
	}

	protected void postSave() {
		refreshView();
	}
	
	@Override
	public void remove() {
		remove(getCommand().getWho());
	}
	
	protected void remove(int who) {
		List<InfoFavorite> items = getNavigator().getSelected();
		// A null or empty selection sends no request, so no callback runs and the view stays as it
		// is.
		if (items != null && !items.isEmpty()) {
			newService().remove(
					items, 
					who, 
					newRemoveCallback());
		}
	}
	
	@Override
	public void save() {
		save(getCommand().getWho());
	}
	
	protected void save(int who) {
		List<InfoFavorite> items = getNavigator().getEntities();
		// An empty or null loaded list sends no update request and no callback runs.
		if (items != null && !items.isEmpty()) {
			newService().update(
					items, 
					who, 
					newSaveCallback());
		}
	}
	
	/**
	 * Only success ends in postSave; a failure is logged and the view redrawn.
	 */
	class SaveCallback implements AsyncCallback<Void>{

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n"	+ caught.getMessage());
			refreshView();			
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}
		
	}
	
	/**
	 * Success ends in postRemove; failure keeps the list and refreshes the view.
	 */
	class RemoveCallback implements AsyncCallback<Void>{

		@Override
		public void onFailure(Throwable caught) {
			// The list is left unchanged on failure, so the view shows the entities as they were.
			Log.e("remove", caught.getClass().getName() + ":\n"	+ caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}
		
	}	
}
