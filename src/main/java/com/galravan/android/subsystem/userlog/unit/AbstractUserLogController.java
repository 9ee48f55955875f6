/*
 * Loads, creates and updates a single user log through the async user log service and passes each
 * result to the base controller hooks. load() resolves the entity from the command: a given entity
 * is used directly, otherwise a given id starts a remote load, otherwise nothing is loaded. Each
 * of these paths ends in postLoad. Create and update get fresh callbacks, and on failure they log
 * the message and redraw the view.
 */
package com.galravan.android.subsystem.userlog.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.userlog.model.UserLogServiceUtil;
import com.galravan.common.client.subsystem.userlog.model.UserLogServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.UserLog;

public abstract class AbstractUserLogController 
	extends AbstractEntityController<UserLog>
	implements UserLogController {

	public AbstractUserLogController() {
		super();
	}

	protected void initEntity() {
		
		// An entity extra with an id counts as existing and one without an id as new; for example,
		// id 7 goes to setEntity and a null id goes to setNewEntity.
		UserLog entityExtra = (UserLog) getCommand().getEntityExtra();
		
		if (entityExtra != null) {
			if (entityExtra.getId() != null) {
				setEntity(entityExtra);
			} else {
				setNewEntity(entityExtra);
			}
			postLoad();
		} else {
			
			Long entityIdExtra = (Long) getCommand().getEntityIdExtra();
			
			if (entityIdExtra != null) {
				// postLoad runs later from LoadCallback, with the result on success and with no
				// argument on failure.
				newService().load(entityIdExtra, getCommand().getWho(), newLoadCallback());
			} else {
				postLoad();
			}
			
		}
		
	}

	@Override
	protected boolean isNewEntity() {
		// A null id marks the entity as new whatever the base check says; entity must be set here,
		// or getId() throws NullPointerException.
		return entity.getId() == null || super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<UserLog> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<UserLog> newLoadCallback() {
		return new LoadCallback();
	}

	protected UserLogServiceAsync newService() {
		// A new service handle is requested on every call.
		return UserLogServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void create(UserLog entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	@Override
	protected void update(UserLog entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class LoadCallback implements AsyncCallback<UserLog> {
		
		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf logs a null message as the text "null".
			Log.e("load()", String.valueOf(caught.getMessage()));
			postLoad();
		}
	
		@Override
		public void onSuccess(UserLog result) {
			postLoad(result);
		}
		
	}

	class CreationCallback implements AsyncCallback<UserLog> {
	
		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}
	
		@Override
		public void onSuccess(UserLog result) {
			postCreate(result);
		}
		
	}

	class UpdateCallback implements AsyncCallback<Void> {
		
		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// postUpdate runs on success only; a failure only redraws the view.
			refreshView();
		}
	
		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
		
	}

}
