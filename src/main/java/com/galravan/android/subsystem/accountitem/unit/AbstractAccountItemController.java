/*
 * Drives create, load and update of an AccountItem through an async service built fresh on each
 * call, passing results to the base controller's hooks. load() goes through initEntity, which uses
 * an entity carried by the command, else fetches by id, else finishes with no entity. Each request
 * gets a new callback: success calls postCreate, postLoad(result) or postUpdate. Create and update
 * failures log and refresh the view, while a failed load logs and still calls postLoad.
 */
package com.galravan.android.subsystem.accountitem.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.accountitem.model.AccountItemServiceUtil;
import com.galravan.common.client.subsystem.accountitem.model.AccountItemServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.AccountItem;

/**
 * The Class AbstractAccountItemController.
 * 
 */
public abstract class AbstractAccountItemController
		extends
		AbstractEntityController<AccountItem>
		implements
		AccountItemController {

	public AbstractAccountItemController() {
	}
	
	@Override
	protected void create(AccountItem entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}
	
	/**
	 * An entity extra with a null id is set as a new, unsaved entity; one with an id is set as
	 * stored. Either way postLoad runs at once and no service request is made.
	 */
	protected void initEntity() {
		AccountItem entity = getCommand().<AccountItem>getEntityExtra();
		if (entity != null) {
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			postLoad();
		} else {
			Long id = getCommand().<Long>getEntityIdExtra();
			if (id != null) {
				newService().load(id, getCommand().getWho(), newLoadCallback());
			} else {
				// With neither an entity nor an id, postLoad still runs, so the load cycle ends
				// with no entity.
				postLoad();
			}
		}
	}
	
	@Override
	protected boolean isNewEntity() {
		// A null id answers true without consulting the base class; only an entity with an id
		// defers to super.isNewEntity().
		return entity.getId() == null ? true : super.isNewEntity();
	}
	
	@Override
	protected void load() {
		initEntity();
	}
	
	protected AsyncCallback<AccountItem> newCreationCallback() {
		return new CreationCallback();
	}
	
	protected AsyncCallback<AccountItem> newLoadCallback() {
		return new LoadCallback();
	}
	
	protected AccountItemServiceAsync newService() {
		return AccountItemServiceUtil.newService();
	}
	
	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}
	
	@Override
	protected void update(AccountItem entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}
	
	class CreationCallback
			implements
			AsyncCallback<AccountItem> {
		
		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}
		
		@Override
		public void onSuccess(AccountItem result) {
			postCreate(result);
		}
		
	}
	
	class LoadCallback
			implements
			AsyncCallback<AccountItem> {
		
		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// The load cycle is finished even on failure, by calling postLoad without a result.
			postLoad();
		}
		
		@Override
		public void onSuccess(AccountItem result) {
			postLoad(result);
		}
		
	}
	
	class UpdateCallback
			implements
			AsyncCallback<Void> {
		
		@Override
		public void onFailure(Throwable caught) {
			// A failed update only redraws the view; postUpdate is not called.
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}
		
		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
		
	}
	
}
