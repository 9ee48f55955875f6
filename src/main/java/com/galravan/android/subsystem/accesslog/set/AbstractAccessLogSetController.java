/*
 * Controls the access log list screen. It lazily builds a navigator that loads entries from the
 * service and reports back to this controller through onChange, which hides progress and refreshes
 * the view. browse and edit start the single-entry screen with what codes 101 and 102. save sends
 * the navigator's entities and remove sends its selection to the service, each tagged with the
 * command's who. On success their callbacks update the local list or the view.
 */
package com.galravan.android.subsystem.accesslog.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.accesslog.model.AccessLogServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.accesslog.model.AccessLogServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AccessLog;

public abstract class AbstractAccessLogSetController extends AbstractEntitySetController<AccessLog> implements AccessLogSetController, NavigatorListener<AccessLog> {

	/**
	 * The field is created lazily, so it must be read through getNavigator and not used directly.
	 */
	private AccessLogNavigator navigator;

	@Override
	public void browse(AccessLog accessLog) {
		getContext().startActivity(buildEntityCommand(accessLog, 101).getIntent());
	}


	/**
	 * The new command keeps the current who and targets AccessLogPlace. The entity must be
	 * non-null, because its id is read here.
	 */
	protected  Command buildEntityCommand(AccessLog entity, int what){
		Command cmd = new Command(getCommand().getWho(), "AccessLogPlace", what);
		cmd.setEntityExtra(entity);
		cmd.setEntityIdExtra(entity.getId());
		return cmd;
	}

	@Override
	public void edit(AccessLog accessLog) {
		getContext().startActivity(buildEntityCommand(accessLog, 102).getIntent());
	}

	@Override
	public AccessLogNavigator getNavigator() {
		// The first call creates the navigator and wires this controller as its listener together
		// with the current command. Later calls return that same instance.
		if(navigator == null){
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

	protected AccessLogNavigator newNavigator(){
		return new AccessLogGenericNavigator();
	};

	protected AsyncCallback<Void> newRemoveCallback(){
		return new RemoveCallback();
	};

	protected AsyncCallback<Void> newSaveCallback(){
		return new SaveCallback();
	};

	/**
	 * @see AccessLogServiceUtil#newService()
	 */
	public AccessLogServiceAsync newService(){
		return AccessLogServiceUtil.newService();
	};

	@Override
	public void onChange(Navigator<AccessLog> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove(){
		// Runs only after the server confirms removal. removeAll drops every entry equal to a
		// selected one, and setEntities hands the shortened list back to the navigator.
		List<AccessLog> entities = getNavigator().getEntities();
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);
	}

	protected void postSave(){
		refreshView();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}

	protected void remove(int who){
		final List<AccessLog> selected = getNavigator().getSelected();
		// A null or empty selection makes no service call, so no callback runs and the view is not
		// refreshed.
		if(selected != null && !selected.isEmpty()){
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who){
		final List<AccessLog> entities = getNavigator().getEntities();
		// As with remove, an empty list sends nothing and triggers no callback.
		if(entities != null && !entities.isEmpty()){
			newService().update(entities, who, newSaveCallback());
		}
	}

	class SaveCallback implements AsyncCallback<Void>{

		@Override
		public void onFailure(Throwable caught) {
			// On failure the error is logged and the view is redrawn from the navigator's current
			// items.
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

	class RemoveCallback implements AsyncCallback<Void>{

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
