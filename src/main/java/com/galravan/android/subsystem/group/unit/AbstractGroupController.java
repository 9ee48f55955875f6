/*
 * Loads, creates and updates a single group through the asynchronous group service. load resolves
 * the entity from the command: a group passed in is used directly, a group id is fetched remotely,
 * and with neither, loading finishes with nothing set. The callbacks log failures and pass results
 * on to the base controller's postLoad, postCreate, postUpdate or refreshView.
 */
package com.galravan.android.subsystem.group.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.group.model.GroupServiceUtil;
import com.galravan.common.client.subsystem.group.model.GroupServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Group;

public abstract class AbstractGroupController extends AbstractEntityController<Group> implements
        GroupController {

    protected void initEntity() {
        Group entityExtra = (Group) getCommand().getEntityExtra();
        // A group passed in takes precedence over a group id.
        if (entityExtra != null) {
            // A group without an id counts as unsaved. Both branches finish loading at once
            // because no remote call is made.
            if (entityExtra.getId() == null) {
                setNewEntity(entityExtra);
            } else {
                setEntity(entityExtra);
            }
            postLoad();
        } else {
            Long entityIdExtra = (Long) getCommand().getEntityIdExtra();
            if (entityIdExtra != null) {
                // Asynchronous: postLoad runs later, in LoadCallback.
                newService().load(entityIdExtra, getCommand().getWho(), newLoadCallback());
            } else {
                // With neither extra present, loading completes without setting an entity.
                postLoad();
            }
        }
    }

    @Override
    protected boolean isNewEntity() {
        // A missing id marks the entity as new whatever the base rule says; the entity must be
        // non-null here.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        initEntity();
    }

    protected AsyncCallback<Group> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<Group> newLoadCallback() {
        return new LoadCallback();
    }

    protected GroupServiceAsync newService() {
        return GroupServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void create(Group entity, int who) {
        newService().create(entity, who, newCreationCallback());
    }

    @Override
    protected void update(Group entity, int who) {
        newService().update(entity, who, newUpdateCallback());
    }

    class LoadCallback implements AsyncCallback<Group> {
        @Override
        public void onFailure(Throwable throwable) {
            Log.e("load()", String.valueOf(throwable.getMessage()));
            // A failed load still calls postLoad, so loading completes without an entity.
            postLoad();
        }

        @Override
        public void onSuccess(Group entity) {

            postLoad(entity);
        }
    }

    class CreationCallback implements AsyncCallback<Group> {
        @Override
        public void onFailure(Throwable throwable) {
            Log.e("create(entity)", String.valueOf(throwable.getMessage()));
            // A failed create only redraws the view with the current entity.
            refreshView();
        }

        @Override
        public void onSuccess(Group entity) {
            postCreate(entity);
        }
    }

    class UpdateCallback implements AsyncCallback<Void> {
        @Override
        public void onFailure(Throwable throwable) {
            Log.e("update(entity)", String.valueOf(throwable.getMessage()));
            // A failed update just redraws the current entity.
            refreshView();
        }

        @Override
        public void onSuccess(Void v) {
            postUpdate();

        }
    }
}
