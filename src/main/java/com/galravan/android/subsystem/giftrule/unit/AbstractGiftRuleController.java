/*
 * Loads, creates and updates a single gift rule through an asynchronous remote service, and routes
 * each reply to the matching post-step of the base entity controller. load() resolves the entity
 * from the launching command: an entity passed in is used directly, an id passed in starts a
 * remote load, and with neither, postLoad() runs at once. Each call gets a fresh service and
 * callback object. Failures are logged: a failed load still ends in postLoad(), while a failed
 * create or update only refreshes the view.
 */
package com.galravan.android.subsystem.giftrule.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.giftrule.model.GiftRuleServiceUtil;
import com.galravan.common.client.subsystem.giftrule.model.GiftRuleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.GiftRule;

public abstract class AbstractGiftRuleController extends AbstractEntityController<GiftRule> implements GiftRuleController {

	protected AsyncCallback<GiftRule> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<GiftRule> newLoadCallback() {
		return new LoadCallback();
	}

	protected GiftRuleServiceAsync newService() {
		return GiftRuleServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	protected void create(GiftRule entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {
		GiftRule extra = (GiftRule) getCommand().getEntityExtra();
		if (extra != null) {
			// An extra with no id counts as unsaved and becomes the new entity, and one with an id
			// becomes the existing entity.
			if (extra.getId() == null) {
				setNewEntity(extra);
			} else {
				setEntity(extra);
			}
			postLoad();
		} else {
			// Reached only when no entity object was passed, and the id extra is cast to Long.
			Long idExtra = (Long) getCommand().getEntityIdExtra();
			if (idExtra != null) {
				newService().load(idExtra, getCommand().getWho(), newLoadCallback());
			} else {
				// With neither extra, loading finishes with no entity.
				postLoad();
			}
		}
	}

	protected boolean isNewEntity() {
		// A null id marks the entity as new outright, and otherwise the base class decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	protected void load() {
		initEntity();
	}

	protected void update(GiftRule entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class CreationCallback implements
			AsyncCallback<GiftRule> {

		public void onFailure(Throwable caught) {
			// String.valueOf turns a null message into the text null for Log.e.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		public void onSuccess(GiftRule result) {
			postCreate(result);
		}

	}

	class LoadCallback implements
			AsyncCallback<GiftRule> {

		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load finishes through postLoad() without a result, the same path taken when
			// no extra was given.
			postLoad();
		}

		public void onSuccess(GiftRule result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements
			AsyncCallback<Void> {

		/**
		 * On a failed update postUpdate is not called. The view is only refreshed.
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
