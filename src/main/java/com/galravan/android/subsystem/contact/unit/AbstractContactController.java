/*
 * Drives a contact screen's lifecycle on the base entity controller. initEntity takes the contact
 * from a command extra, or loads it by id through the contact service, and every path ends in
 * postLoad. Create and update send the entity to the service along with the caller's who value.
 * The three inner callbacks pass each outcome back to the base class, and on failure they log and
 * refresh the view instead.
 */
package com.galravan.android.subsystem.contact.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.contact.model.ContactServiceUtil;
import com.galravan.common.client.subsystem.contact.model.ContactServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Contact;

public abstract class AbstractContactController extends AbstractEntityController<Contact> implements ContactController {

	protected void initEntity() {
	
		// An entity extra takes precedence over an id extra; when both are absent, postLoad runs
		// with nothing loaded.
		Contact entity = (Contact) getCommand().getEntityExtra();
		
		if (entity != null) {
			
			// A null id marks a contact that has not been stored yet, so it is registered as new
			// rather than as an existing entity.
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			
			postLoad();
			
		} else {
		
			Long entityId = (Long) getCommand().getEntityIdExtra();
		
			if (entityId != null) {
		
				// This path is asynchronous: postLoad runs later from LoadCallback, not before
				// this method returns.
				newService().load(entityId, getCommand().getWho(), newLoadCallback());
				
			} else {
				
				postLoad();
				
			}

		}

	}
	
	protected boolean isNewEntity() {
		return entity.getId() == null ? true
				: super.isNewEntity();
	}
	
	protected void load() {
		initEntity();
	}
	
	protected AsyncCallback<Contact> newCreationCallback() {
		return new CreationCallback();
	}
	
	protected AsyncCallback<Contact> newLoadCallback() {
		return new LoadCallback();
	}
	
	/**
	 * Called afresh on each load, create and update rather than held in a field.
	 */
	protected ContactServiceAsync newService() {
		return ContactServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	protected void update(Contact entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	protected void create(Contact entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}
	class LoadCallback implements AsyncCallback<Contact> {
		
		@Override
		public void onFailure(Throwable caught) {
			// A failed load still calls postLoad, without a result, so the controller's post-load
			// step runs either way.
			Log.e("load()", String.valueOf(caught.getMessage()));
			postLoad();
		}

		@Override
		public void onSuccess(Contact result) {
			postLoad(result);
		}
		
	}
	
	class CreationCallback implements AsyncCallback<Contact> {
		@Override
		public void onFailure(Throwable caught) {
			// A failed create only logs and refreshes the view; postCreate is not called.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Contact result) {
			postCreate(result);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// A failed update only refreshes the view, and postUpdate is not called.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}

}
