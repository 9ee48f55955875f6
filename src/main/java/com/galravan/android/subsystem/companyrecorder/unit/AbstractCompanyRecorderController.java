/*
 * Loads, creates and updates a company recorder through the asynchronous service from
 * CompanyRecorderServiceUtil. load() takes the entity attached to the command if there is one.
 * Otherwise it fetches the entity by the attached id, or, with neither, finishes loading with no
 * entity. Each service call gets a new callback. The callback logs a failure and refreshes the
 * view, or passes a success to postLoad, postCreate or postUpdate.
 */
package com.galravan.android.subsystem.companyrecorder.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.companyrecorder.model.CompanyRecorderServiceUtil;
import com.galravan.common.client.subsystem.companyrecorder.model.CompanyRecorderServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.CompanyRecorder;

/**
 * View与Model之间的控制器。
 * 
 */
public abstract class AbstractCompanyRecorderController extends AbstractEntityController<CompanyRecorder> implements
        CompanyRecorderController {

    @Override
    protected void create(CompanyRecorder newEntity, int who) {
        newService().create(newEntity, who, newCreationCallback());
    }

    protected void initEntity() {
        // An attached entity takes precedence over an attached id.
        CompanyRecorder newEntity = (CompanyRecorder) getCommand().getEntityExtra();
        if (newEntity != null) {
            // A null id marks an entity not yet stored, so it is handed to setNewEntity; one with
            // an id is set as an existing entity.
            if (newEntity.getId() == null) {
                setNewEntity(newEntity);
            } else {
                setEntity(newEntity);
            }
            postLoad();
        } else {
            Long entityId = (Long) getCommand().getEntityIdExtra();
            if (entityId != null) {
                // postLoad is then left to LoadCallback, which calls it whether the fetch succeeds
                // or fails.
                newService().load(entityId, getCommand().getWho(), newLoadCallback());
            } else {
                postLoad();
            }
        }
    }

    @Override
    protected boolean isNewEntity() {
        // Requires entity to be set. Any entity without an id counts as new; otherwise the base
        // class decides.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    /**
     * 先将View、Model、Controller创建好，之后再在层之间建立正确的联系，直到执行load之后，所有对象才算完全初始化好。
     */
    @Override
    protected void load() {
        initEntity();
    }

    protected AsyncCallback<CompanyRecorder> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<CompanyRecorder> newLoadCallback() {
        return new LoadCallback();
    }

    protected CompanyRecorderServiceAsync newService() {
        // A new service instance is obtained for each call.
        return CompanyRecorderServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(CompanyRecorder newEntity, int who) {
        newService().update(newEntity, who, newUpdateCallback());
    }

    class CreationCallback implements AsyncCallback<CompanyRecorder> {

        @Override
        public void onFailure(Throwable caught) {
            // String.valueOf turns a null message into the text null.
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        @Override
        public void onSuccess(CompanyRecorder result) {
            postCreate(result);
        }

    }

    class LoadCallback implements AsyncCallback<CompanyRecorder> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("load()", String.valueOf(caught.getMessage()));
            // A failed fetch ends the same way as a command with no entity and no id.
            postLoad();
        }

        @Override
        public void onSuccess(CompanyRecorder result) {
            postLoad(result);
        }

    }

    class UpdateCallback implements AsyncCallback<Void> {

        /**
         * postUpdate() is not called on failure; the view is only redrawn with the current entity.
         */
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
