/*
 * Loads, creates and updates GiftRecipient entities through an asynchronous service, then passes
 * the results to the base controller's post-hooks. load delegates to initEntity, which takes the
 * entity from the command or fetches it by id. create and update each build a fresh service and
 * callback on every call.
 */
package com.galravan.android.subsystem.giftrecipient.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.giftrecipient.model.GiftRecipientServiceUtil;
import com.galravan.common.client.subsystem.giftrecipient.model.GiftRecipientServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.GiftRecipient;

/**
 * GiftRecipientController控制器类，包含创建、更新和装载Entity的方法。
 * 
 */
public abstract class AbstractGiftRecipientController 
		extends AbstractEntityController<GiftRecipient> 
		implements GiftRecipientController {

	@Override
	protected void create(GiftRecipient entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	/**
	 * An entity in the command wins over an id; with neither, postLoad runs with no entity so the
	 * load flow still finishes.
	 */
	protected void initEntity() {
		GiftRecipient entity = (GiftRecipient) getCommand().getEntityExtra();
		if (entity != null) {
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			postLoad();
		} else {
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
		// A null id marks the entity as new whatever the base class decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<GiftRecipient> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<GiftRecipient> newLoadCallback() {
		return new LoadCallback();
	}

	protected GiftRecipientServiceAsync newService() {
		return GiftRecipientServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(GiftRecipient entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<GiftRecipient> {

		@Override
		public void onFailure(Throwable error) {
			// A failed create logs the error and redraws the view; postCreate is called only on
			// success.
			Log.e("create(entity)", String.valueOf(error.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(GiftRecipient result) {
			postCreate(result);
		}
	}

	class LoadCallback implements AsyncCallback<GiftRecipient> {

		@Override
		public void onFailure(Throwable error) {
			Log.e("load()", String.valueOf(error.getMessage()));
			// A failed load still calls postLoad, with no result, just like the path where the
			// command holds neither an entity nor an id.
			postLoad();
		}

		@Override
		public void onSuccess(GiftRecipient result) {
			postLoad(result);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable error) {
			Log.e("update(entity)", String.valueOf(error.getMessage()));
			// A failed update refreshes the view instead of calling postUpdate.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}
}
