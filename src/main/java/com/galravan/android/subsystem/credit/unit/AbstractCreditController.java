/*
 * Runs the create, load and update round trips for a Credit against an asynchronous credit
 * service, and leaves building the view to subclasses. Loading goes through initEntity. It takes
 * an entity passed on the command if there is one, else loads by an id passed on the command, else
 * finishes with no entity. Each call gets a fresh service and callback, and the callbacks pass
 * results back to postCreate, postLoad, postUpdate or refreshView.
 */
package com.galravan.android.subsystem.credit.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.credit.model.CreditServiceUtil;
import com.galravan.common.client.subsystem.credit.model.CreditServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Credit;

public abstract class AbstractCreditController extends
        AbstractEntityController<Credit> implements CreditController {

    @Override
    protected void create(Credit entity, int who) {

        newService().create(entity, who, newCreationCallback());
    }

    /**
     * An entity passed without an id goes to setNewEntity, and one with an id goes to setEntity.
     * Either way no service call is made; a Credit with id 7, for example, is shown exactly as it
     * was passed.
     */
    protected void initEntity() {

        Credit entityExtra = (Credit) getCommand().getEntityExtra();

        if (entityExtra != null) {

            if (entityExtra.getId() == null) {

                setNewEntity(entityExtra);

            } else {

                setEntity(entityExtra);

            }

            postLoad();

        } else {

            Long id = (Long) getCommand().getEntityIdExtra();

            if (id != null) {

                newService()
                        .load(id, getCommand().getWho(), newLoadCallback());

            } else {

                // Neither an entity nor an id was passed, so loading ends at once with no service
                // call.
                postLoad();

            }

        }

    }

    @Override
    protected boolean isNewEntity() {

        // A Credit with no id counts as new whatever the base class would decide; the entity
        // itself must not be null here.
        if (entity.getId() == null) {

            return true;

        }

        return super.isNewEntity();

    }

    @Override
    protected void load() {

        initEntity();

    }

    protected AsyncCallback<Credit> newCreationCallback() {

        return new CreationCallback();

    }

    protected AsyncCallback<Credit> newLoadCallback() {

        return new LoadCallback();

    }

    protected CreditServiceAsync newService() {

        return CreditServiceUtil.newService();

    }

    protected AsyncCallback<Void> newUpdateCallback() {

        return new UpdateCallback();

    }

    @Override
    protected void update(Credit entity, int who) {

        newService().update(entity, who, newUpdateCallback());

    }

    class CreationCallback implements AsyncCallback<Credit> {

        @Override
        public void onFailure(Throwable caught) {

            // String.valueOf logs a missing message as the text null instead of passing null on.
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();

        }

        @Override
        public void onSuccess(Credit result) {

            postCreate(result);

        }

    }

    class LoadCallback implements AsyncCallback<Credit> {

        @Override
        public void onFailure(Throwable caught) {

            // A failed load still ends through postLoad with no entity, the same way as when no id
            // was given.
            Log.e("load()", String.valueOf(caught.getMessage()));
            postLoad();

        }

        @Override
        public void onSuccess(Credit loaded) {

            postLoad(loaded);

        }

    }

    class UpdateCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {

            Log.e("update(entity)", String.valueOf(caught.getMessage()));
            // A failed update refreshes the view with the entity as it stands.
            refreshView();

        }

        @Override
        public void onSuccess(Void result) {

            postUpdate();

        }

    }

}
