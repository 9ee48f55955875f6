/*
 * Base controller for an area list or tree. It lazily builds a navigator that loads areas and
 * notifies this controller, opens single-area screens for browse and edit, and sends save and
 * remove requests to the area service. Loading shows progress until the navigator reports a
 * change; that change hides the progress and redraws the view, and the remove and save callbacks
 * update the view when the service replies.
 */
package com.galravan.android.subsystem.area.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.area.model.AreaServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.area.model.AreaServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Area;

public abstract class AbstractAreaSetController extends AbstractEntitySetController<Area> implements AreaSetController, NavigatorListener<Area> {

	private AreaNavigator navigator;

	@Override
	public void browse(Area area) {
		getContext().startActivity(buildEntityCommand(area, 101).getIntent());
	}

	/**
	 * Targets AreaPlace with the current command's who. The area must be non-null because its id
	 * is read after it is attached.
	 */
	protected Command buildEntityCommand(Area area, int what) {
		Command c = new Command(getCommand().getWho(), "AreaPlace", what);
		c.setEntityExtra(area);
		c.setEntityIdExtra(area.getId());
		return c;
	}

	@Override
	public void edit(Area area) {
		getContext().startActivity(buildEntityCommand(area, 102).getIntent());
	}

	@Override
	public AreaNavigator getNavigator() {
		// Built once on first use; the command passed here is the one current at that moment and
		// is not set again on later calls.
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

	protected AreaNavigator newNavigator() {
		return new AreaGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public AreaServiceAsync newService() {
		return AreaServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Area> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		List<Area> entities = getNavigator().getEntities();
		// Drops every loaded area equal to a selected one, then stores the list back so the
		// navigator sees the change.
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
		List<Area> selected = getNavigator().getSelected();
		// Nothing is sent when no area is selected, so no callback fires and the view stays
		// unchanged.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<Area> entities = getNavigator().getEntities();
		// As with remove, a null or empty list skips the service call entirely.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void unused) {
			postSave();
		}

	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void unused) {
			postRemove();
		}

	}


}
