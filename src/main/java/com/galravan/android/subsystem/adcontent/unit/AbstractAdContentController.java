/*
 * Loads, creates and updates one ad content entity through an asynchronous service and feeds each
 * result back into the generic entity controller. initEntity chooses the source: an entity carried
 * by the command is used directly, an id starts a remote load, and with neither, loading finishes
 * empty. Each remote call gets a fresh callback. On success it calls postCreate, postLoad or
 * postUpdate. On failure it logs the message and either redraws the view or, for loads, finishes
 * loading without a result.
 */
package com.galravan.android.subsystem.adcontent.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.adcontent.model.AdContentServiceUtil;
import com.galravan.common.client.subsystem.adcontent.model.AdContentServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.AdContent;

public abstract class AbstractAdContentController extends AbstractEntityController<AdContent> implements AdContentController {
	
	protected void create(AdContent entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected AsyncCallback<AdContent> newCreationCallback() {
		return new CreationCallback();
	}

	class CreationCallback implements AsyncCallback<AdContent> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a missing exception message into the text "null" for the log.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(AdContent result) {
			postCreate(result);
		}

	}
	
	protected void initEntity() {
		AdContent entityExtra = (AdContent)getCommand().getEntityExtra();
		if (null != entityExtra) {
			// An entity without an id is treated as not yet stored and set as new; one with an id
			// is set as an existing entity.
			if (entityExtra.getId() == null) {
				setNewEntity(entityExtra);
			} else {
				setEntity(entityExtra);
			}
			postLoad();
		} else {
			Long entityIdExtra = (Long) getCommand().getEntityIdExtra();
			if (null != entityIdExtra) {
				newService().load(entityIdExtra, getCommand().getWho(), newLoadCallback());
			} else {
				postLoad();
			}
		}
	}

	protected boolean isNewEntity() {
		// Any entity without an id counts as new whatever the superclass decides; entity must be
		// non-null here.
		if (entity.getId() == null) {
			return true;
		} else {
			return super.isNewEntity();
		}
	}
	
	protected void load() {
		initEntity();
	}
	
	protected AsyncCallback<AdContent> newLoadCallback() {
		return new LoadCallback();
	}

	class LoadCallback implements AsyncCallback<AdContent> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			postLoad();
		}

		@Override
		public void onSuccess(AdContent result) {
			postLoad(result);
		}

	}
	
	protected void update(AdContent entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// A failed update skips postUpdate and only redraws the view with the current entity.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	};

	protected AdContentServiceAsync newService() {
		return AdContentServiceUtil.newService();
	}
	
}
