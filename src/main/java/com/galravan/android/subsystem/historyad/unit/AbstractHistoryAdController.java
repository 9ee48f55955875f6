/*
 * Loads, creates and updates one HistoryAd through an asynchronous service, taking the source from
 * the command that started the controller. initEntity uses an entity carried by the command
 * directly, as a new one when it has no id, otherwise loads by id, otherwise proceeds with none;
 * each path ends in postLoad. Create and update each get a fresh service and callback. Failures
 * are logged and the view redrawn, while successes go to postCreate or postUpdate.
 */
package com.galravan.android.subsystem.historyad.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.historyad.model.HistoryAdServiceUtil;
import com.galravan.common.client.subsystem.historyad.model.HistoryAdServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.HistoryAd;

public abstract class AbstractHistoryAdController extends
		AbstractEntityController<HistoryAd> implements HistoryAdController {

	protected void create(HistoryAd entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {

		HistoryAd entity = (HistoryAd) getCommand().getEntityExtra();

		if (entity != null) {

			// A missing id marks an entity not yet stored, so it is set as new.
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}

			postLoad();

		} else {
			Long id = (Long) getCommand().getEntityIdExtra();
			if (id != null) {
				// Loading finishes in LoadCallback, which calls postLoad on success and on
				// failure.
				newService().load(id, getCommand().getWho(), newLoadCallback());
			} else {
				// With neither an entity nor an id, postLoad runs with no entity.
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// An entity without an id always counts as new; with an id the base class decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<HistoryAd> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<HistoryAd> newLoadCallback() {
		return new LoadCallback();
	}

	protected HistoryAdServiceAsync newService() {
		return HistoryAdServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	protected void update(HistoryAd entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<HistoryAd> {

		public void onFailure(Throwable caught) {
			// String.valueOf turns a null message into the text "null" for the log.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		public void onSuccess(HistoryAd result) {
			postCreate(result);
		}
	}

	class LoadCallback implements AsyncCallback<HistoryAd> {

		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still calls postLoad, so the controller continues as if no entity was
			// found.
			postLoad();
		}

		public void onSuccess(HistoryAd result) {
			postLoad(result);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {

		/**
		 * A failed update only logs and redraws the current entity; postUpdate is not called.
		 */
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		public void onSuccess(Void result) {
			postUpdate();
		}

	}

}
