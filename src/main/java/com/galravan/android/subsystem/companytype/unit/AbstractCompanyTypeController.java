/*
 * Controller for a single company type. It takes the entity from the command, either directly or
 * by loading it by id through an asynchronous service, and sends create and update requests. Each
 * request gets a fresh service and callback. On success, results go to postLoad, postCreate or
 * postUpdate. On failure the error is logged, a failed load still finishes through postLoad with
 * no entity, and a failed create or update calls refreshView.
 */
package com.galravan.android.subsystem.companytype.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.companytype.model.CompanyTypeServiceUtil;
import com.galravan.common.client.subsystem.companytype.model.CompanyTypeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.CompanyType;

public abstract class AbstractCompanyTypeController extends AbstractEntityController<CompanyType> implements CompanyTypeController {

    protected void create(CompanyType entity, int version) {
        newService().create(entity, version, newCreationCallback());
    }

    /**
     * Four cases are handled. An entity with no id is treated as new and one with an id as
     * existing, and both finish with postLoad at once. With no entity but an id, the entity is
     * loaded asynchronously. With neither, postLoad runs with nothing.
     */
    protected void initEntity() {
        CompanyType entity = (CompanyType) getCommand().getEntityExtra();
        if (entity != null) {
            if (entity.getId() == null) {
                setNewEntity(entity);
            } else {
                setEntity(entity);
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
        // An entity without an id always counts as new, and otherwise the inherited rule decides.
        // entity must be non-null here.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        initEntity();
    }

    protected AsyncCallback<CompanyType> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<CompanyType> newLoadCallback() {
        return new LoadCallback();
    }

    protected CompanyTypeServiceAsync newService() {
        return CompanyTypeServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    protected void update(CompanyType entity, int version) {
        newService().update(entity, version, newUpdateCallback());
    }

    class CreationCallback implements AsyncCallback<CompanyType> {

        @Override
        public void onFailure(Throwable caught) {
            // String.valueOf turns a null exception message into the text "null" before it is
            // logged.
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        @Override
        public void onSuccess(CompanyType result) {
            postCreate(result);
        }
    }

    class LoadCallback implements AsyncCallback<CompanyType> {
        @Override
        public void onFailure(Throwable caught) {
            Log.e("load()", String.valueOf(caught.getMessage()));
            // A failed load ends the same way as a command that carries neither an entity nor an
            // id.
            postLoad();
        }

        @Override
        public void onSuccess(CompanyType result) {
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
