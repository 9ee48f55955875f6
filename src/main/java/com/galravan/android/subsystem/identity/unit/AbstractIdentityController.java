/*
 * Controller for a single identity. Loading either takes the entity straight from the command or
 * fetches it from the identity service by id, and every path ends in postLoad. A command entity
 * with an id is set as existing, and one without an id is set as new. Create and update go through
 * the async service: failures log under the operation name and redraw the view, while successes
 * hand off to postCreate or postUpdate. Subclasses supply the view and its refresh.
 */
package com.galravan.android.subsystem.identity.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.identity.model.IdentityServiceUtil;
import com.galravan.common.client.subsystem.identity.model.IdentityServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Identity;

public abstract class AbstractIdentityController extends
		AbstractEntityController<Identity> implements IdentityController {

	class CreationCallback implements AsyncCallback<Identity> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null message into the text "null". A failed create leaves the
			// entity as it was and only redraws it.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Identity entity) {
			postCreate(entity);
		}

	}

	class LoadCallback implements AsyncCallback<Identity> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed fetch still calls the no-argument postLoad, so loading completes without a
			// fetched entity.
			postLoad();
		}

		@Override
		public void onSuccess(Identity entity) {
			postLoad(entity);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// A failed update only refreshes the view with the current entity; postUpdate is not
			// called.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

	@Override
	protected void create(Identity entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {

		Identity entityExtra = (Identity) getCommand().getEntityExtra();
		if (entityExtra != null) {
			if (entityExtra.getId() != null) {
				setEntity(entityExtra);
			} else {
				setNewEntity(entityExtra);
			}
			postLoad();
		} else {
			Long longExtra = (Long) getCommand().getEntityIdExtra();
			if (longExtra != null) {
				newService().load(longExtra, getCommand().getWho(),
						newLoadCallback());
			} else {
				postLoad();
			}
		}

	}

	@Override
	protected boolean isNewEntity() {
		// A missing id always counts as new; otherwise the base rule decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<Identity> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Identity> newLoadCallback() {
		return new LoadCallback();
	}

	protected IdentityServiceAsync newService() {
		return IdentityServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Identity entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

}
