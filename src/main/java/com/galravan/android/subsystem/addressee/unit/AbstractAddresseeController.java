/*
 * Loads, creates and updates a single Addressee through the asynchronous addressee service. load()
 * hands off to initEntity(), which takes the entity straight from the command when one is attached
 * and otherwise fetches it by id. Every branch ends in postLoad(), either directly or from
 * LoadCallback. create() and update() pass the entity to a fresh service instance with a callback
 * that calls postCreate() or postUpdate() on success and only logs and refreshes the view on
 * failure.
 */
package com.galravan.android.subsystem.addressee.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.addressee.model.AddresseeServiceUtil;
import com.galravan.common.client.subsystem.addressee.model.AddresseeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Addressee;

public abstract class AbstractAddresseeController extends AbstractEntityController<Addressee> implements AddresseeController {
	
	@Override
	protected void create(Addressee entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	/**
	 * An attached entity without an id is treated as new, and one with an id as existing; with
	 * neither an entity nor an id, loading finishes with nothing set.
	 */
	protected void initEntity() {
		Addressee entity = (Addressee)getCommand().getEntityExtra();
		if(entity != null) {
			if(entity.getId() == null)
			{
				setNewEntity(entity);
			}
			else
			{
				setEntity(entity);
			}
			postLoad();
		}
		else
		{
			Long id = (Long)getCommand().getEntityIdExtra();
			if(id != null) {
				newService().load(id, getCommand().getWho(), newLoadCallback());
			}
			else {
				postLoad();
			}
		}
	}
	
	@Override
	protected boolean isNewEntity() {
		// A missing id always means new; otherwise the base class decides.
		if(entity.getId() == null) {
			return true;
		}
		else {
			return super.isNewEntity();
		}
	}
	
	@Override
	protected void load() {
		initEntity();
	}

	class LoadCallback implements AsyncCallback<Addressee> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf keeps a null message from breaking the log call; loading still
			// completes through postLoad() without a result.
			Log.e("load()", String.valueOf(caught.getMessage()));
			postLoad();			
		}

		@Override
		public void onSuccess(Addressee result) {
			postLoad(result);
		}

	}
	
	class CreationCallback implements AsyncCallback<Addressee>  {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Addressee result) {
			postCreate(result);
		}

	}
	
	protected AsyncCallback<Addressee> newLoadCallback() {
		return new LoadCallback();
	}
	
	protected AsyncCallback<Addressee> newCreationCallback() {
		return new CreationCallback();
	}
	
	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// A failed update skips postUpdate() and only redraws the view with the current entity.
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
	protected void update(Addressee entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	/**
	 * Each call builds a new service instance; subclasses can override this to supply another.
	 */
	protected AddresseeServiceAsync newService() {
		return AddresseeServiceUtil.newService();
	}
	
}
