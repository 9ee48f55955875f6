/*
 * Drives a Gift entity through the asynchronous gift service for the generic entity controller
 * base. Loading takes the entity from the command, and create and update send it to the service.
 * Each service call gets a fresh callback. The callback routes its outcome back into the base
 * class hooks postLoad, postCreate or postUpdate, or into refreshView when a write fails.
 */
package com.galravan.android.subsystem.gift.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.gift.model.GiftServiceUtil;
import com.galravan.common.client.subsystem.gift.model.GiftServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Gift;

/**
 * Базовый контроллер сущности.
 */
public abstract class AbstractGiftController 
	extends AbstractEntityController<Gift> 
	implements GiftController {

	@Override
	protected void create(Gift entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {
		// An entity carried by the command wins over an id. It counts as new when its id is null
		// and as existing otherwise, and neither case calls the service.
		Gift entity = (Gift) getCommand().getEntityExtra();
		if (entity != null) {
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}

			postLoad();
		} else {
			// With neither an entity nor an id, postLoad runs with nothing loaded.
			Long longExtra = (Long) getCommand().getEntityIdExtra();
			if (longExtra != null) {
				newService().load(longExtra, getCommand().getWho(), newLoadCallback());
			} else {
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// A null id always counts as new; otherwise the base class decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();

	}

	protected AsyncCallback<Gift> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Gift> newLoadCallback() {
		return new LoadCallback();
	}

	protected GiftServiceAsync newService() {
		return GiftServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Gift entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<Gift> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			// Creation failed: refresh the view with the original content.
			refreshView();
		}

		@Override
		public void onSuccess(Gift entity) {
			postCreate(entity);
		}

	}

	class LoadCallback implements AsyncCallback<Gift> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still calls postLoad with no entity, so the load sequence finishes;
			// the error is only logged.
			postLoad();
		}

		@Override
		public void onSuccess(Gift entity) {
			postLoad(entity);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			
			// Update failed: refresh the view with the original content.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

}
