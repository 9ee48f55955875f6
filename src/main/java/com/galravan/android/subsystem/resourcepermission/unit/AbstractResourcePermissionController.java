/*
 * Loads, creates and updates one ResourcePermission through the asynchronous service from
 * ResourcePermissionServiceUtil. load runs initEntity, which takes the entity from the command if
 * present, else fetches it by id, else starts empty; every path ends in postLoad. create and
 * update pass the entity and the who value to the service. The nested callbacks send success to
 * postCreate, postLoad or postUpdate, and log failures before calling refreshView or postLoad.
 */
package com.galravan.android.subsystem.resourcepermission.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.resourcepermission.model.ResourcePermissionServiceUtil;
import com.galravan.common.client.subsystem.resourcepermission.model.ResourcePermissionServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ResourcePermission;

public abstract class AbstractResourcePermissionController extends
		AbstractEntityController<ResourcePermission> implements ResourcePermissionController {

	protected void initEntity() {
		ResourcePermission entity = (ResourcePermission) getCommand().getEntityExtra();

		if (entity != null) {
			// An entity passed without an id has not been stored yet, so it is installed as new
			// rather than as loaded.
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}

			postLoad();
		} else {
			// With an id, postLoad runs later from LoadCallback; with neither an entity nor an id,
			// postLoad runs at once with nothing loaded.
			Long entityId = (Long) getCommand().getEntityIdExtra();

			if (entityId != null) {
				newService().load(entityId, getCommand().getWho(), newLoadCallback());
			} else {
				postLoad();
			}
		}
	}
	
	@Override
	protected boolean isNewEntity() {
		// An entity without an id counts as new whatever the inherited check says; the inherited
		// check decides only for entities that have one. entity must already be set.
		return entity.getId() == null ? true : super.isNewEntity();
	}
	
	@Override
	protected void create(ResourcePermission entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	@Override
	protected void load() {
		// Comment next line and implement custom load instead
		initEntity();
	}

	@Override
	protected void update(ResourcePermission entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<ResourcePermission> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(ResourcePermission result) {
			postCreate(result);
		}
	}

	protected ResourcePermissionServiceAsync newService() {
		return ResourcePermissionServiceUtil.newService();
	}

	class LoadCallback implements AsyncCallback<ResourcePermission> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still ends in postLoad without a result, the same call used when there
			// is nothing to load.
			postLoad();
		}

		@Override
		public void onSuccess(ResourcePermission result) {
			postLoad(result);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// postUpdate runs only on success; a failure only redraws the view.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}

	protected AsyncCallback<ResourcePermission> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<ResourcePermission> newLoadCallback() {
		return new LoadCallback();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}
}
