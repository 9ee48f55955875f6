/*
 * Binds the generic entity controller lifecycle to the user credit remote service. Create, update
 * and load each use a new async service and report back through one of three callback classes.
 * Loading starts from the screen's command: an entity passed in directly is used as is, an id
 * starts a remote load, and with neither the controller still proceeds to postLoad. Failures are
 * logged. For create and update the view is then redrawn from the current entity, and a failed
 * load still calls postLoad so the screen opens.
 */
package com.galravan.android.subsystem.usercredit.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.usercredit.model.UserCreditServiceUtil;
import com.galravan.common.client.subsystem.usercredit.model.UserCreditServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.UserCredit;

public abstract class AbstractUserCreditController extends AbstractEntityController<UserCredit> implements
        UserCreditController {

    @Override
    protected void create(UserCredit entity, int who) {
        newService().create(entity, who, newCreationCallback());
    }

    /**
     * Chooses between an entity already carried in the command and one fetched by id. A passed
     * entity with a null id counts as new and goes through setNewEntity; one with an id goes
     * through setEntity. In both cases postLoad runs at once, whereas the id branch defers it to
     * LoadCallback, which calls postLoad with the fetched result or, on failure, without one.
     */
    protected void initEntity() {
        UserCredit t = (UserCredit) getCommand().getEntityExtra();
        if (t != null) {
            if (t.getId() == null) {
                setNewEntity(t);
            } else {
                setEntity(t);
            }
            postLoad();
        } else {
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
        // A null id marks the entity as new whatever the base class would say; only entities that
        // already have an id defer to it.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        initEntity();
    }

    protected AsyncCallback<UserCredit> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<UserCredit> newLoadCallback() {
        return new LoadCallback();
    }

    protected UserCreditServiceAsync newService() {
        return UserCreditServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(UserCredit entity, int who) {
        newService().update(entity, who, newUpdateCallback());
    }

    class CreationCallback implements AsyncCallback<UserCredit> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        @Override
        public void onSuccess(UserCredit result) {
            postCreate(result);
        }

    }

    class LoadCallback implements AsyncCallback<UserCredit> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("load()", String.valueOf(caught.getMessage()));
            postLoad();
        }

        @Override
        public void onSuccess(UserCredit result) {
            postLoad(result);
        }
    }

    class UpdateCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("update(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postUpdate();
        }
    }

}
