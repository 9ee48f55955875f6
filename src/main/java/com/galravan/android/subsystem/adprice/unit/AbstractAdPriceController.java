/*
 * Controller that loads, creates and updates one AdPrice through an asynchronous service and
 * reports results to the base controller hooks. load() defers to initEntity, which first uses an
 * entity carried by the command, then loads by an id from the command, and otherwise finishes with
 * no entity. Create and update each get a new service and callback. A failure is logged and the
 * view refreshed with the current entity, while success calls postCreate or postUpdate.
 */
package com.galravan.android.subsystem.adprice.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.adprice.model.AdPriceServiceUtil;
import com.galravan.common.client.subsystem.adprice.model.AdPriceServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.AdPrice;

public abstract class AbstractAdPriceController extends
		AbstractEntityController<AdPrice> implements AdPriceController {

	@Override
	protected void create(AdPrice entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	/**
	 * An entity extra with a null id becomes a new entity and one with an id an existing one. An
	 * id extra alone triggers a service load, and with neither, postLoad runs empty.
	 */
	protected void initEntity() {

		AdPrice entityExtra = (AdPrice) getCommand().getEntityExtra();
		if (entityExtra != null) {
			if (entityExtra.getId() == null) {
				setNewEntity(entityExtra);
			} else {
				setEntity(entityExtra);
			}
			// postLoad runs at once here, whereas the id branch calls it only from the load
			// callback.
			postLoad();
		} else {
			Long entityIdExtra = (Long) getCommand().getEntityIdExtra();
			if (entityIdExtra != null) {
				newService().load(entityIdExtra, getCommand().getWho(),
						newLoadCallback());
			} else {
				postLoad();
			}
		}

	}

	@Override
	protected boolean isNewEntity() {
		// A null id marks the entity as new regardless of the base rule, and it needs a non-null
		// entity.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<AdPrice> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<AdPrice> newLoadCallback() {
		return new LoadCallback();
	}

	protected AdPriceServiceAsync newService() {
		return AdPriceServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(AdPrice entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<AdPrice> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null message into the text null before logging.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(AdPrice result) {
			postCreate(result);
		}
	}

	class LoadCallback implements AsyncCallback<AdPrice> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load ends the same way as a command with no extras, with postLoad and no
			// entity.
			postLoad();
		}

		@Override
		public void onSuccess(AdPrice result) {
			postLoad(result);
		}
	}

	/**
	 * Success ends in postUpdate; on failure the view is refreshed with the current entity.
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
}
