/*
 * Controller for a role list. It lazily creates a navigator, listens to it, and refreshes the view
 * when the navigator reports a change. Browse and edit start a new activity from a "RolePlace"
 * command that carries the role. Save and remove send the navigator's entities or its selection to
 * a new role service, then update or redraw the view from the async callback.
 */
package com.galravan.android.subsystem.role.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.role.model.RoleServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.role.model.RoleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Role;

public abstract class AbstractRoleSetController extends AbstractEntitySetController<Role> implements RoleSetController, NavigatorListener<Role> {
	
	private RoleNavigator navigator;
	
	
	
	@Override
	public void browse(Role entity) {
		// Action code 101 is passed on as given; edit differs only by using 102.
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}
	
	protected Command buildEntityCommand(Role entity, int action) {
		// The new command keeps the current who value and carries the role and its id as extras;
		// entity must be non-null because getId is called on it.
		Command c = new Command(getCommand().getWho(), "RolePlace", action);
		c.setEntityExtra(entity);
		c.setEntityIdExtra(entity.getId());
		return c;
	}
	
	@Override
	public void edit(Role entity) {
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}
	
	@Override
	public RoleNavigator getNavigator() {
		// Built on first use, so the listener and the command are set only once.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}
	
	@Override
	protected void load() {
		// Progress stays visible until the navigator calls onChange, which hides it and redraws
		// the list.
		showProgress();
		getNavigator().refresh();
	}
	
	protected RoleNavigator newNavigator() {
		return new RoleGenericNavigator();
	}
	
	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}
	
	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public RoleServiceAsync newService() {
		return RoleServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Role> navigator) {
		hideProgress();
		refreshView();
	}
	
	protected void postRemove() {
		List<Role> left = getNavigator().getEntities();
		// Drops the removed roles from the loaded list instead of reloading from the service, then
		// hands the list back through setEntities.
		left.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(left);
	}
	
	protected void postSave() {
		refreshView();
	}
	
	@Override
	public void remove() {
		remove(getCommand().getWho());
	}
	
	protected void remove(int who) {
		List<Role> selected = getNavigator().getSelected();
		// A null or empty selection makes no service call and no callback, so the view is not
		// refreshed.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}
	
	@Override
	public void save() {
		save(getCommand().getWho());
	}
	
	protected void save(int who) {
		// The whole loaded list is sent, not only the rows that were edited.
		List<Role> changed = getNavigator().getEntities();
		if (changed != null && !changed.isEmpty()) {
			newService().update(changed, who, newSaveCallback());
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
