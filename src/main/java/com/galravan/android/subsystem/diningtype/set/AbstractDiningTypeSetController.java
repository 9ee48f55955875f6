/*
 * Controller for a list of dining types. It builds one navigator on first use to page entities
 * from the remote service, and redraws the view whenever that navigator reports a change. It also
 * sends remote remove and update calls, whose callbacks adjust the list or redraw it. Browse and
 * edit both start an activity for a single entity and differ only in the code they pass with the
 * command.
 */
package com.galravan.android.subsystem.diningtype.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.diningtype.model.DiningTypeServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.diningtype.model.DiningTypeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.DiningType;

public abstract class AbstractDiningTypeSetController extends AbstractEntitySetController<DiningType>
		implements DiningTypeSetController, NavigatorListener<DiningType> {

	/**
	 * Built on the first getNavigator call; every other member reaches it through that method,
	 * never through the field.
	 */
	private DiningTypeNavigator navigator;

	@Override
	public void browse(DiningType entity) {
        getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}
	
	protected Command buildEntityCommand(DiningType entity, int who) {
        // The new command keeps the current command's who value, targets DiningTypePlace and
        // carries the given code. The entity and its id travel as extras, so the entity must not
        // be null.
        Command cmd = new Command(getCommand().getWho(), "DiningTypePlace", who);
		cmd.setEntityExtra(entity);
		cmd.setEntityIdExtra(entity.getId());
		return cmd;
	}

	@Override
	public void edit(DiningType entity) {
        getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public DiningTypeNavigator getNavigator() {
		if (navigator == null) {
			// The listener must be this controller so that loaded results reach onChange. The
			// command supplies the who value that the navigator's queries send.
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	};

	@Override
	protected void load() {
		// The progress shown here is hidden in onChange once the navigator reports new data.
		showProgress();
		getNavigator().refresh();
	}

	protected DiningTypeNavigator newNavigator() {
		return new DiningTypeGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public DiningTypeServiceAsync newService() {
		return DiningTypeServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<DiningType> navigator) {
		hideProgress();
		refreshView();
	}

	/**
	 * Drops the selected entities from the navigator's list. This runs only after a successful
	 * remote remove.
	 */
	protected void postRemove() {
		List<DiningType> items = getNavigator().getEntities();
		// removeAll matches by equals, so every listed item equal to a selected one is dropped.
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
		List<DiningType> entities = getNavigator().getSelected();
		// With a null or empty selection, no remote call is made and no callback runs, so the view
		// is left as it is.
		if (entities != null && !entities.isEmpty()) {
			newService().remove(entities, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
        save(getCommand().getWho());
	}

	protected void save(int who) {
		List<DiningType> entities = getNavigator().getEntities();
		// Sends the whole entity list, not only the selection; an empty list skips the call
		// entirely.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// Nothing is changed locally on failure; the view is only redrawn from the navigator's
			// current items.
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
