/*
 * Loads, creates and updates a single Account through the asynchronous account service. load()
 * first looks for an entity passed in the command: one without an id is set as new, otherwise as
 * existing, and postLoad follows at once. If only an id is passed, the account is fetched and the
 * load callback finishes loading; with neither, postLoad runs with nothing set. Successful creates
 * and updates go to postCreate and postUpdate. Failed ones are logged and only redraw the view.
 */
package com.galravan.android.subsystem.account.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.account.model.AccountServiceUtil;
import com.galravan.common.client.subsystem.account.model.AccountServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Account;

public abstract class AbstractAccountController extends AbstractEntityController<Account> implements AccountController {

	class LoadCallback implements AsyncCallback<Account> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still calls postLoad, without a result, so loading always finishes.
			postLoad();
		}

		@Override
		public void onSuccess(Account result) {
			postLoad(result);
		}

	}

	class CreationCallback implements AsyncCallback<Account> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Account result) {
			postCreate(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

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

	@Override
	protected void create(Account entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected AsyncCallback<Account> newCreationCallback() {
        return new CreationCallback();
    }

	protected AsyncCallback<Account> newLoadCallback() {
        return new LoadCallback();
    }

	protected AccountServiceAsync newService() {

        return AccountServiceUtil.newService();
	
	}

	protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void load() {
        initEntity();
    }

    protected void initEntity() {
        Object entity = getCommand().getEntityExtra();
        if (entity != null) {
            Account target = (Account) entity;
            if (target.getId() == null) {
                setNewEntity(target);
            } else {
                setEntity(target);
            }
            postLoad();
        } else {
            entity = getCommand().getEntityIdExtra();
            if (entity != null) {
                // The id extra is cast to Long, so it must hold a Long or the cast throws.
                newService().load((Long) entity, getCommand().getWho(), newLoadCallback());
            } else {
                postLoad();
            }
        }
    }

    @Override
    protected boolean isNewEntity() {
    	// Needs an entity to be set; a missing id always counts as new, otherwise the base class
    	// decides.
    	if (entity.getId() == null) {
    		return true;
    	} else {
    		return super.isNewEntity();
    	}
        
    }
    
	@Override
	protected void update(Account entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

}
