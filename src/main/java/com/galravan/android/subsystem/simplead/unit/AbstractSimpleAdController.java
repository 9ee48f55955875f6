/*
 * Base SimpleAd controller that talks to the SimpleAd service through GWT-RPC async calls. Each
 * create, load and update uses a new service and a new callback. Success goes to postCreate,
 * postLoad or postUpdate. A failure is logged and then the view is redrawn, or postLoad runs
 * without an entity. load resolves the entity from the command: an entity extra first, then an id
 * extra fetched from the service, else nothing.
 */
package com.galravan.android.subsystem.simplead.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.simplead.model.SimpleAdServiceUtil;
import com.galravan.common.client.subsystem.simplead.model.SimpleAdServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.SimpleAd;

public abstract class AbstractSimpleAdController extends
		AbstractEntityController<SimpleAd> implements SimpleAdController {

	class CreationCallback implements AsyncCallback<SimpleAd> {

		public void onFailure(Throwable caught) {
			// String.valueOf logs a null message as the text null.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		public void onSuccess(SimpleAd newEntity) {
			postCreate(newEntity);
		}

	}

    class LoadCallback implements AsyncCallback<SimpleAd> {
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// On failure, postLoad still runs without an entity so the load flow finishes.
			postLoad();
		}
		public void onSuccess(SimpleAd result) {
			postLoad(result);
		}
	}
	
	class UpdateCallback implements AsyncCallback<Void> {
		/**
		 * On failure postUpdate is not called; the view is only redrawn.
		 */
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}
		public void onSuccess(Void result) {
			postUpdate();
		}
	}	

	protected void create(SimpleAd entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}
	
	protected void initEntity() {
		SimpleAd extra = (SimpleAd) getCommand().getEntityExtra();
		if (extra != null) {
			// An entity without an id is treated as new; one with an id is edited as it stands.
			if (extra.getId() == null) {
				setNewEntity(extra);
			} else {
				setEntity(extra);
			}
			postLoad();
		} else {
			Long idExtra = (Long) getCommand().getEntityIdExtra();
			if (idExtra != null) {
				// This returns at once; postLoad(result) runs later from LoadCallback.
				newService().load(idExtra, getCommand().getWho(),
						newLoadCallback());
			} else {
				postLoad();
			}
		}
	}
	
	@Override
	protected boolean isNewEntity() {
		// entity must already be set; a null id always counts as new, otherwise the superclass
		// decides.
		return (entity.getId() == null) ? true : super.isNewEntity();
	}
	
	@Override
	protected void load() {
		initEntity();
	}
		
	protected AsyncCallback<SimpleAd> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<SimpleAd> newLoadCallback() {
		return new LoadCallback();
	}

	protected SimpleAdServiceAsync newService() {
		return SimpleAdServiceUtil.newService();
	}
	

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}
	
	protected void update(SimpleAd entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}
	
}
