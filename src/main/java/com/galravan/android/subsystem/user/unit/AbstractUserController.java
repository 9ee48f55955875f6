/*
 * Drives the load, create and update of a User through an asynchronous user service, and feeds
 * each result into the base entity controller's lifecycle hooks. Loading starts from the current
 * command. An attached entity is used directly, while an attached id starts a remote load that
 * LoadCallback finishes with postLoad. Create and update send the entity with the caller's who
 * value and route success to postCreate or postUpdate. Their failures are logged and only redraw
 * the view. Every service call goes through newService, which subclasses can override.
 */
package com.galravan.android.subsystem.user.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.user.model.UserServiceUtil;
import com.galravan.common.client.subsystem.user.model.UserServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.User;

public abstract class AbstractUserController extends
		AbstractEntityController<User> implements UserController {

	/**
	 * 1.命令中的实体；2.命令中的实体Id；3.实体已存在
	 */
	protected void initEntity() {
		// An attached entity without an id is treated as new and one with an id as existing. In
		// both cases postLoad runs at once, with no remote call.
		User extra = (User) getCommand().getEntityExtra();
		if (extra != null) {
			if (extra.getId() == null) {
				setNewEntity(extra);
			} else {
				setEntity(extra);
			}
			postLoad();
		} else {
			Long idExtra = (Long) getCommand().getEntityIdExtra();
			if (idExtra != null) {
				// This call is asynchronous: postLoad runs later from LoadCallback, with the
				// loaded user on success and without one on failure.
				newService().load(idExtra, getCommand().getWho(),
						newLoadCallback());
			} else {
				// With neither an entity nor an id, loading ends at once.
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// A missing id marks the entity as new whatever the base class would decide.
		if (entity.getId() == null) {
			return true;
		}
		return super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	@Override
	protected void create(User entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	@Override
	protected void update(User entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// A failed update does not run postUpdate; the view is only redrawn.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

	protected AsyncCallback<User> newLoadCallback() {
		return new LoadCallback();
	}

	protected AsyncCallback<User> newCreationCallback() {
		return new CreationCallback();
	}

	class LoadCallback implements AsyncCallback<User> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			postLoad();
		}

		@Override
		public void onSuccess(User result) {
			postLoad(result);
		}

	}

	class CreationCallback implements AsyncCallback<User> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(User result) {
			postCreate(result);
		}

	}

	protected UserServiceAsync newService() {
		return UserServiceUtil.newService();
	}

}
