/*
 * Controller for one Cooky entity, backed by the asynchronous Cooky service. load takes the entity
 * from the command or fetches it by the command's id, and every path ends in a postLoad call.
 * create and update send the entity off and pass on to postCreate or postUpdate. Failures are
 * logged and only redraw the view.
 */
package com.galravan.android.subsystem.cooky.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.cooky.model.CookyServiceUtil;
import com.galravan.common.client.subsystem.cooky.model.CookyServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Cooky;

public abstract class AbstractCookyController extends
		AbstractEntityController<Cooky> implements CookyController {

	@Override
	protected boolean isNewEntity() {
		// An entity without an id is always new; when it has an id, the base class decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void create(Cooky entity, int who) {
		newService().create(entity, who,
				newCreationCallback());
	}

	class CreationCallback implements AsyncCallback<Cooky> {
		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf logs "null" when the exception carries no message.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Cooky result) {
			postCreate(result);
		}
	}

	/**
	 * Subclasses can override the callback factories to react differently to each outcome.
	 */
	protected AsyncCallback<Cooky> newCreationCallback() {
		return new CreationCallback();
	}

	@Override
	protected void update(Cooky entity, int who) {
		newService().update(entity, who,
				newUpdateCallback());
	}

	/**
	 * Failure is only logged, then the view is redrawn with the current entity; postUpdate runs
	 * on success only.
	 */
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

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected void initEntity() {
		Cooky entity = (Cooky) getCommand().getEntityExtra();
		if (entity != null) {
			// A passed entity with no id has not been saved yet, so it is set as the new entity.
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			postLoad();
		} else {
			Long entityId = (Long) getCommand().getEntityIdExtra();
			if (entityId != null) {
				// postLoad runs later from LoadCallback, not here.
				newService().load(entityId, getCommand().getWho(),
						newLoadCallback());
			} else {
				// With neither an entity nor an id, postLoad still runs, without any entity having
				// been set.
				postLoad();
			}
		}
	}

	class LoadCallback implements AsyncCallback<Cooky> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load ends in the no-argument postLoad, the same as having nothing to load.
			postLoad();
		}

		@Override
		public void onSuccess(Cooky result) {
			postLoad(result);
		}
	}

	protected AsyncCallback<Cooky> newLoadCallback() {
		return new LoadCallback();
	}

	protected CookyServiceAsync newService() {
		return CookyServiceUtil.newService();
	}

}
