/*
 * Controller for an ad content list that lazily owns a navigator, which loads pages through the
 * service and calls back onChange to hide progress and redraw the view. Browse and edit launch
 * single-entity screens. Remove and save send the selected or loaded entities to the service, and
 * the inner callbacks react to the result. Loading goes through getNavigator, so the navigator is
 * wired to this controller and to the current command before refresh.
 */
package com.galravan.android.subsystem.adcontent.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.adcontent.model.AdContentServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.adcontent.model.AdContentServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AdContent;

/**
 * Контролер списка рекламных материалов.
 *
 */
public abstract class AbstractAdContentSetController
		extends
			AbstractEntitySetController<AdContent>
		implements
			AdContentSetController,
			NavigatorListener<AdContent> {

	private AdContentNavigator navigator;

	@Override
	public void browse(AdContent item) {
		Command browse = buildEntityCommand(item, 101);
		getContext().startActivity(browse.getIntent());
	}
	
	/**
	 * Builds a command for the AdContentPlace screen that keeps the caller's who value and carries
	 * the entity and its id as extras. What is set to the given code, 101 from browse and 102 from
	 * edit. The item must be non-null because its id is read.
	 */
	protected Command buildEntityCommand(AdContent item, int what) {
		Command command = new Command(getCommand().getWho(), "AdContentPlace", what);
		command.setEntityExtra(item);
		command.setEntityIdExtra(item.getId());
		return command;
	}

	@Override
	public void edit(AdContent item) {
		Command edit = buildEntityCommand(item, 102);
		getContext().startActivity(edit.getIntent());
	}

	@Override
	public AdContentNavigator getNavigator() {
		// The navigator is created once, on first access, and its listener and command are set
		// before any refresh, so results reach onChange.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}
	
	@Override
	protected void load() {
		// Progress shown here is hidden in onChange once the navigator reports new data.
		showProgress();
		getNavigator().refresh();
	}

	protected AdContentNavigator newNavigator() {
		return new AdContentGenericNavigator();
	}
	
	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}
	
	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}
	
	public AdContentServiceAsync newService() {
		return AdContentServiceUtil.newService();
	}
	
	@Override
	public void onChange(Navigator<AdContent> navigator) {
		hideProgress();
		refreshView();
	}
	
	protected void postRemove() {
		// Drops the selected items from the loaded list after a successful remove.
		List<AdContent> list = getNavigator().getEntities();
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
		List<AdContent> selected = getNavigator().getSelected();
		// When nothing is selected no request is sent, so no callback runs and the view is left as
		// it is.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}
	
	@Override
	public void save() {
		save(getCommand().getWho());
	}
	
	protected void save(int who) {
		List<AdContent> list = getNavigator().getEntities();
		if (list != null && !list.isEmpty()) { 
			newService().update(list, who, newSaveCallback());
		}
	}
	
	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
			refreshView();
		}
		
		@Override
		public void onSuccess(Void v) {
			postRemove();
		}
		
	}
	
	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
			refreshView();
		}
		
		@Override
		public void onSuccess(Void v) {
			postSave();
		}
		
	}
	
}
