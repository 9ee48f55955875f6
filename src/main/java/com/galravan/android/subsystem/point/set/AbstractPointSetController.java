/*
 * Drives a list screen of points. A lazily built navigator loads data through the point service
 * and reports back through onChange, which hides progress and redraws the view. Browse and edit
 * start an activity for one point with a command aimed at "PointPlace". Remove sends the selected
 * points to the service and, on success, drops them from the navigator's list. Save sends all
 * loaded points to update, and subclasses supply the view through refreshView.
 */
package com.galravan.android.subsystem.point.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.point.model.PointServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.point.model.PointServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Point;

public abstract class AbstractPointSetController extends AbstractEntitySetController<Point> 
	implements PointSetController, NavigatorListener<Point> {

	@Override
	public void browse(Point entity) {
		
		Intent intent = buildEntityCommand(entity, 101).getIntent();
		getContext().startActivity(intent);
		
	}

	/**
	 * Keeps the current command's who, targets "PointPlace" with the given what code, and attaches
	 * both the point and its id as extras; browse passes 101 and edit passes 102.
	 */
	protected Command buildEntityCommand(Point entity, int what) {
		
		Command command = new Command(getCommand().getWho(), "PointPlace", what);
		
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());		
		
		return command;
	}
	
	@Override
	public void edit(Point entity) {

		Intent intent = buildEntityCommand(entity, 102).getIntent();
		getContext().startActivity(intent);
		
	}

	private PointNavigator navigator;
	
	@Override
	public PointNavigator getNavigator() {
		// Built once per controller on first access. The listener and command are set before
		// refresh can run, so onChange and the who value are in place for the first load.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;  
	} 
	
	@Override
	protected void load() {
		
		// Progress stays up until the navigator reports a change through onChange.
		showProgress();
		
		getNavigator().refresh();
		
	}
	
	protected PointNavigator newNavigator() {
		return new PointGenericNavigator();
	}
	
	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}	
	
	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}	
	
	public PointServiceAsync newService() {
		return PointServiceUtil.newService();
	}	

	@Override
	public void onChange(Navigator<Point> navigator) {
		hideProgress();
		refreshView();
	}	
	
	protected void postRemove() {
		List<Point> entities = getNavigator().getEntities();
		// Only a successful remove reaches this, so the selected items leave the local list once
		// the server removed them.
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
		
		List<Point> selected = getNavigator().getSelected();
		
		// A null or empty selection makes no service call, so neither callback runs.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
		
	}
	
	@Override
	public void save() {
		save(getCommand().getWho());
	}	
	
	protected void save(int who) {
		
		List<Point> entities = getNavigator().getEntities();
		
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
		
	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			// On failure the view is redrawn from the navigator's data, which is left unchanged.
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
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
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}
		
	}
	
}
