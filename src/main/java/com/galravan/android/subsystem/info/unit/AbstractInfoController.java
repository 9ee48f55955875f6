/*
 * Loads, creates and updates one Info entity through the asynchronous Info service, turning each
 * reply into a step of the base entity controller. load() runs initEntity, which takes an entity
 * passed in the command, fetches one by id, or starts with none; each branch reaches postLoad,
 * directly or through LoadCallback. Create and update send the entity with the who value and, on
 * success, go on to postCreate or postUpdate. On failure they log the message and redraw the view.
 * The service and the callbacks come from factory methods that subclasses can replace.
 */
package com.galravan.android.subsystem.info.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.info.model.InfoServiceUtil;
import com.galravan.common.client.subsystem.info.model.InfoServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Info;

public abstract class AbstractInfoController extends AbstractEntityController<Info> implements InfoController {

    class CreationCallback implements AsyncCallback<Info> {

        @Override
        public void onFailure(Throwable caught) {
            // String.valueOf turns a null message into the text "null" before it is logged.
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        @Override
        public void onSuccess(Info result) {
            postCreate(result);
        }

    }

    class LoadCallback implements AsyncCallback<Info> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("load()", String.valueOf(caught.getMessage()));
            // A failed load still continues through postLoad, without a loaded entity.
            postLoad();
        }

        @Override
        public void onSuccess(Info result) {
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

    @Override
    protected void create(Info entity, int who) {
        InfoServiceAsync service = newService();
        service.create(entity, who, newCreationCallback());

    }

    protected void initEntity() {
        // An entity passed in the command is used without a service call: with no id it is set as
        // new, otherwise as the existing entity.
        Info entityExtra = (Info) getCommand().getEntityExtra();
        if (entityExtra != null) {
            if (entityExtra.getId() == null) {
                setNewEntity(entityExtra);
            } else {
                setEntity(entityExtra);
            }
            postLoad();
        } else {
            Long entityIdExtra = (Long) getCommand().getEntityIdExtra();
            if (entityIdExtra != null) {
                InfoServiceAsync service = newService();
                // Only an id was passed, so the entity is fetched and LoadCallback continues the
                // flow when the reply arrives.
                service.load(entityIdExtra, getCommand().getWho(), newLoadCallback());
            } else {
                postLoad();
            }
        }
    }

    @Override
    protected boolean isNewEntity() {
        // A missing id always counts as new; otherwise the superclass decides. entity must be
        // non-null when this is called.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        initEntity();
    }

    protected AsyncCallback<Info> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<Info> newLoadCallback() {
        return new LoadCallback();
    }

    protected InfoServiceAsync newService() {
        return InfoServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(Info entity, int who) {
        InfoServiceAsync service = newService();
        service.update(entity, who, newUpdateCallback());
    }

}
