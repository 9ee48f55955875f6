/*
 * Runs the load, create and update steps for one Evaluation against the asynchronous evaluation
 * service. load goes through initEntity, and the inner callbacks turn each service reply into the
 * base controller's postLoad, postCreate or postUpdate step. Every service call gets a new service
 * and a new callback from the protected factory methods, so a subclass can override either.
 */
package com.galravan.android.subsystem.evaluation.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.common.client.subsystem.evaluation.model.EvaluationServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Evaluation;

public abstract class AbstractEvaluationController extends
        AbstractEntityController<Evaluation> implements EvaluationController {

    @Override
    protected void create(Evaluation entity, int what) {
        newService().create(entity, what, newCreationCallback());
    }

    /**
     * Uses the entity passed in the command if present, otherwise loads it by id.
     */
    protected void initEntity() {
        final Evaluation evaluationExtra = (Evaluation) getCommand().getEntityExtra();
        if (evaluationExtra != null) {
            // A passed entity without an id counts as unsaved, so it goes to setNewEntity instead
            // of setEntity.
            if (evaluationExtra.getId() == null) {
                setNewEntity(evaluationExtra);
            } else {
                setEntity(evaluationExtra);
            }
            postLoad();
        } else {
            final Long entityId = (Long) getCommand().getEntityIdExtra();
            if (entityId != null) {
                // This call returns at once and postLoad runs later from LoadCallback; for
                // example, no entity extra and id 7 issues load(7, who, callback).
                newService().load(entityId, getCommand().getWho(), newLoadCallback());
            } else {
                // With neither an entity nor an id, postLoad still runs, with no entity set.
                postLoad();
            }
        }
    }

    @Override
    protected boolean isNewEntity() {
        // A null id makes the entity new whatever the base class says; otherwise the base rule
        // decides.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        initEntity();
    }

    protected AsyncCallback<Evaluation> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<Evaluation> newLoadCallback() {
        return new LoadCallback();
    }

    protected EvaluationServiceAsync newService() {
        return EvaluationServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(Evaluation entity, int what) {
        newService().update(entity, what, newUpdateCallback());
    }

    class LoadCallback implements AsyncCallback<Evaluation> {

        @Override
        public void onFailure(Throwable caught) {
            // String.valueOf turns a null message into the text "null"; postLoad still runs, so a
            // failed load ends like a load with no id.
            Log.e("load()", String.valueOf(caught.getMessage()));
            postLoad();
        }

        @Override
        public void onSuccess(Evaluation result) {
            postLoad(result);
        }

    }

    class UpdateCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("update(entity)", String.valueOf(caught.getMessage()));
            // A failed update never reaches postUpdate; it only redraws the current view.
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postUpdate();
        }

    }
    
    class CreationCallback implements AsyncCallback<Evaluation> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        @Override
        public void onSuccess(Evaluation result) {
            // postCreate gets the entity the service returns, not the one that was sent.
            postCreate(result);
        }

    }

}
