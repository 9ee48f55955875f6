/*
 * Loads a Combination into an entity controller and sends creates and updates to an asynchronous
 * combination service. On load, initEntity takes an entity from the command if one is present,
 * otherwise fetches one by id. Every path ends in postLoad, either directly or through
 * LoadCallback. create and update each ask newService for a service and pair it with a fresh
 * callback. A failed create or update logs the message and calls refreshView, while success hands
 * over to postCreate or postUpdate.
 */
package com.galravan.android.subsystem.combination.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.combination.model.CombinationServiceUtil;
import com.galravan.common.client.subsystem.combination.model.CombinationServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Combination;

public abstract class AbstractCombinationController extends
AbstractEntityController<Combination> implements CombinationController {

    @Override
    protected void create(Combination entity, int flags) {
        newService().create(entity, flags, newCreationCallback());
    }

    protected void initEntity() {
        Combination entity = (Combination) getCommand().getEntityExtra();

        if (entity != null) {
            // An entity passed with the command but without an id is treated as not yet saved; one
            // with an id counts as existing.
            if (entity.getId() == null) {
                setNewEntity(entity);
            } else {
                setEntity(entity);
            }
            postLoad();
        } else {
            Long id = (Long) getCommand().getEntityIdExtra();

            // Reached only when no entity object came with the command; postLoad then runs from
            // the callback, not here.
            if (id != null) {
                newService().load(
                        id,
                        getCommand().getWho(),
                        newLoadCallback());
            } else {
                // Neither an entity nor an id was given, so loading finishes with nothing fetched.
                postLoad();
            }
        }

    }

    @Override
    protected boolean isNewEntity() {
        // A null id always means new, whatever the superclass would say; only entities with an id
        // defer to super.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {

        initEntity();

    }

    protected AsyncCallback<Combination> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<Combination> newLoadCallback() {
        return new LoadCallback();
    }

    /**
     * Called once for each create, update and load, so overriding it changes the service for all
     * three.
     */
    protected CombinationServiceAsync newService() {
        return CombinationServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(Combination entity, int flags) {
        newService().update(entity, flags, newUpdateCallback());
    }

    class LoadCallback implements AsyncCallback<Combination> {

        @Override
        public void onFailure(Throwable caught) {
            // String.valueOf turns a null message into the text "null".
            Log.e("load()", String.valueOf(caught.getMessage()));
            // A failed load still calls postLoad, so the load step completes without an entity.
            postLoad();
        }

        @Override
        public void onSuccess(Combination result) {
            postLoad(result);
        }

    }

    /**
     * Only a successful update ends in postUpdate; a failed one only redraws the view.
     */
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

    class CreationCallback implements AsyncCallback<Combination> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        @Override
        public void onSuccess(Combination result) {
            // The service returns the created entity, and that object, not the one sent, goes to
            // postCreate.
            postCreate(result);
        }

    }

}
