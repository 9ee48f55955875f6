/*
 * Loads, creates and updates a ServiceRange entity for a controller. initEntity takes the entity
 * from the command extra, or asks the async service to load it by id, and its paths end in
 * postLoad. create and update send the entity and the who value to a service from newService. The
 * inner callbacks pass results to postCreate, postLoad or postUpdate. On failure they log the
 * message, and a failed load still ends in postLoad().
 */
package com.galravan.android.subsystem.servicerange.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.servicerange.model.ServiceRangeServiceUtil;
import com.galravan.common.client.subsystem.servicerange.model.ServiceRangeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ServiceRange;

public abstract class AbstractServiceRangeController extends
		AbstractEntityController<ServiceRange> implements
		ServiceRangeController {

	protected void create(ServiceRange entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	/**
	 * 使用命令中携带的实体，
	 * 或者按ID（通过服务器）加载实体。
	 */
	protected void initEntity() {

		final ServiceRange extra = getCommand().getEntityExtra();

		if (extra != null) {

			// An extra without an id is treated as a new entity, and one with an id as an existing
			// one.
			if (extra.getId() == null) {

				setNewEntity(extra);

			} else {

				setEntity(extra);

			}

			postLoad();

		} else {

			// With no entity extra, the id extra is tried next; if that is also null, postLoad
			// runs with nothing loaded.
			final Long id = getCommand().getEntityIdExtra();

			if (id != null) {

				newService().load(id, getCommand().getWho(),
						newLoadCallback());

			} else {

				postLoad();

			}

		}

	}

	protected boolean isNewEntity() {

		// A null id marks the entity as new whatever the superclass says; otherwise the decision
		// is left to it.
		return entity.getId() == null ? true : super.isNewEntity();

	}

	protected void load() {

		initEntity();

	}

	protected AsyncCallback<ServiceRange> newCreationCallback() {

		return new CreationCallback();

	}

	protected AsyncCallback<ServiceRange> newLoadCallback() {

		return new LoadCallback();

	}

	/**
	 * Each call returns ServiceRangeServiceUtil.newService(), so subclasses can override this to
	 * supply another service.
	 */
	protected ServiceRangeServiceAsync newService() {

		return ServiceRangeServiceUtil.newService();

	}

	protected AsyncCallback<Void> newUpdateCallback() {

		return new UpdateCallback();

	}

	protected void update(ServiceRange entity, int who) {

		newService().update(entity, who, newUpdateCallback());

	}

	class CreationCallback implements AsyncCallback<ServiceRange> {

		@Override
		public void onFailure(Throwable caught) {

			// String.valueOf turns a null message into the text "null" instead of failing.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));

			// A failed create only redraws the view; postCreate is not called.
			refreshView();

		}

		@Override
		public void onSuccess(ServiceRange result) {

			postCreate(result);

		}

	}

	class LoadCallback implements AsyncCallback<ServiceRange> {

		@Override
		public void onFailure(Throwable caught) {

			Log.e("load()", String.valueOf(caught.getMessage()));

			// The load flow still completes, with no entity loaded.
			postLoad();

		}

		@Override
		public void onSuccess(ServiceRange result) {

			postLoad(result);

		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {

			Log.e("update(entity)", String.valueOf(caught.getMessage()));

			// On failure postUpdate is not called; the view is only redrawn.
			refreshView();

		}

		@Override
		public void onSuccess(Void result) {

			postUpdate();

		}

	}

}
