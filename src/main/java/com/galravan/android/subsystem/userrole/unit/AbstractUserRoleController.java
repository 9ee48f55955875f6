/*
 * Handles a single user role, loading, creating and updating it through the asynchronous user-role
 * service. load resolves the entity from the command: an entity passed in is used directly,
 * otherwise an id starts a service load, and with neither the controller goes straight to
 * postLoad. Each service call gets a new service and callback. On success the callbacks pass
 * control to postCreate, postLoad or postUpdate; a failed create or update logs the message and
 * redraws the view.
 */
package com.galravan.android.subsystem.userrole.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.userrole.model.UserRoleServiceUtil;
import com.galravan.common.client.subsystem.userrole.model.UserRoleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.UserRole;

public abstract class AbstractUserRoleController extends AbstractEntityController<UserRole> implements UserRoleController {

	protected void create(UserRole entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}
	
	/**
	 * An entity without an id is set as new, one with an id as existing; either way no service
	 * call is needed, so postLoad runs at once.
	 */
	protected void initEntity() {
    	UserRole entity = (UserRole) getCommand().getEntityExtra();
    	if (entity != null) {
    		if (entity.getId() == null) {
    			setNewEntity(entity);
    		} else {
    			setEntity(entity);
    		}
    		postLoad();
    	} else {
    		// The extra must be a Long or null; the load uses the who value from the same command.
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
		// An entity without an id always counts as new; once it has an id, the superclass decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	protected void load() {
		initEntity();
    }

	protected AsyncCallback<UserRole> newCreationCallback() {
    	return new CreationCallback();
    }
	
	protected AsyncCallback<UserRole> newLoadCallback() {
		return new LoadCallback();
	}

	protected UserRoleServiceAsync newService() {
		return UserRoleServiceUtil.newService();
    }

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}
	
	protected void update(UserRole entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}
	
	class CreationCallback implements AsyncCallback<UserRole> {

		public void onFailure(Throwable caught) {
			// String.valueOf logs a null message as the text null.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		public void onSuccess(UserRole entity) {
			postCreate(entity);
		}
		
	}
	
    class LoadCallback implements AsyncCallback<UserRole> {

        public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
        	// A failed load still ends in postLoad, with no entity argument, so the load sequence
        	// completes.
        	postLoad();
        }

		public void onSuccess(UserRole result) {
        	postLoad(result);
        }

    }
    
    class UpdateCallback implements AsyncCallback<Void> {

		/**
		 * Only success ends in postUpdate. On failure the error is logged and the view redrawn.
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
