/*
 * Loads, creates and updates one Role through the async role service and routes each result to the
 * base controller's postLoad, postCreate or postUpdate. load() goes through initEntity. It prefers
 * an entity carried by the command, then an id to fetch, and otherwise finishes loading with
 * nothing. Each failure is logged. Create and update failures then refresh the view, and a load
 * failure finishes loading empty.
 */
package com.galravan.android.subsystem.role.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.role.model.RoleServiceUtil;
import com.galravan.common.client.subsystem.role.model.RoleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Role;

public abstract class AbstractRoleController extends AbstractEntityController<Role> implements RoleController {

	@Override
	protected void create(Role role, int who) {
		newService().create(role, who, newCreationCallback());
	}

	/**
	 * An entity with a null id becomes a new entity, and one with an id is taken as existing. Both
	 * finish loading at once without calling the service.
	 */
	protected void initEntity() {

		Role e = (Role) getCommand().getEntityExtra();

		if (e != null) {

			if (e.getId() == null) {
				setNewEntity(e);
			} else {
				setEntity(e);
			}

			postLoad();

		} else {

			// The cast throws ClassCastException if the extra holds anything other than a Long.
			Long id = (Long) getCommand().getEntityIdExtra();

			if (id != null) {
				newService().load(id, getCommand().getWho(), newLoadCallback());
			} else {
				postLoad();
			}

		}

	}

	@Override
	protected boolean isNewEntity() {
		// A null id always counts as new, and otherwise the base class decides. entity must be
		// non-null here.
		return (entity.getId() == null) ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<Role> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Role> newLoadCallback() {
		return new LoadCallback();
	}

	/**
	 * Create, update and load all obtain their service here, so overriding this replaces the
	 * backend for all three.
	 */
	protected RoleServiceAsync newService() {
		return RoleServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Role role, int who) {
		newService().update(role, who, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<Role> {
		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf keeps a null message from reaching Log.e.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Role entity) {
			postCreate(entity);
		}
	}

	class LoadCallback implements AsyncCallback<Role> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed fetch ends the same way as a command with neither entity nor id.
			postLoad();
		}

		@Override
		public void onSuccess(Role entity) {
			postLoad(entity);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}

}
