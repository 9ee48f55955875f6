/*
 * Loads, creates and updates a single ActivityAd through an asynchronous service, and leaves
 * building and redrawing the view to subclasses. load goes to initEntity, which uses an entity
 * passed in the command if there is one, then an id to fetch, and otherwise finishes with no
 * entity. Each service call gets a fresh callback: on success it hands the result to the inherited
 * post step, and on failure it logs the message and falls back to postLoad or refreshView.
 */
package com.galravan.android.subsystem.activityad.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.activityad.model.ActivityAdServiceUtil;
import com.galravan.common.client.subsystem.activityad.model.ActivityAdServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ActivityAd;

public abstract class AbstractActivityAdController extends AbstractEntityController<ActivityAd> implements ActivityAdController {

    @Override
    protected void create(ActivityAd entity, int who) {
        newService().create(entity, who, newCreationCallback());
    }

    protected void initEntity() {
        ActivityAd entity = (ActivityAd) getCommand().getEntityExtra();
        if (entity != null) {
            // An entity without an id is treated as new; one with an id is taken as existing and
            // shown without a server round trip.
            if (entity.getId() == null) {
                setNewEntity(entity);
            } else {
                setEntity(entity);
            }
            postLoad();
        } else {
            Long id = (Long) getCommand().getEntityIdExtra();
            if (id != null) {
                // On this path postLoad runs later, from LoadCallback, once the service answers.
                newService().load(id, getCommand().getWho(), newLoadCallback());
            } else {
                postLoad();
            }
        }
    }

    @Override
    protected boolean isNewEntity() {
        // A missing id decides that the entity is new; otherwise the inherited rule decides.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        initEntity();
    }

    protected AsyncCallback<ActivityAd> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<ActivityAd> newLoadCallback() {
        return new LoadCallback();
    }

    protected ActivityAdServiceAsync newService() {
        // Every create, load and update call gets its own service object from here.
        return ActivityAdServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(ActivityAd entity, int who) {
        newService().update(entity, who, newUpdateCallback());
    }

    class LoadCallback implements AsyncCallback<ActivityAd> {

        public void onFailure(Throwable caught) {
            // String.valueOf turns a null message into the text "null" before it is logged.
            Log.e("load()", String.valueOf(caught.getMessage()));
            postLoad();
        }

        public void onSuccess(ActivityAd result) {
            postLoad(result);
        }

    }

    class UpdateCallback implements AsyncCallback<Void> {

        /**
         * On failure postUpdate is never called. Only the view is redrawn.
         */
        public void onFailure(Throwable caught) {
            Log.e("update(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        public void onSuccess(Void result) {
            postUpdate();
        }

    }

    class CreationCallback implements AsyncCallback<ActivityAd> {

        public void onFailure(Throwable caught) {
            // A failed create leaves the entity as it was and only redraws, the same as a failed
            // update.
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        public void onSuccess(ActivityAd result) {
            postCreate(result);
        }

    }

}
