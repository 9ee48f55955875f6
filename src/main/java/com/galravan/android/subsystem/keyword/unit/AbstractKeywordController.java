/*
 * Loads, creates and updates one Keyword through KeywordServiceAsync, using a new service and
 * callback for each call. load() hands off to initEntity, which takes the entity from the command,
 * fetches it by id, or loads nothing. Each branch reaches postLoad, either directly or through
 * LoadCallback. The create and update callbacks log a failure and redraw the view; on success they
 * pass on to postCreate or postUpdate. Subclasses provide the view and refreshView.
 */
package com.galravan.android.subsystem.keyword.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.keyword.model.KeywordServiceUtil;
import com.galravan.common.client.subsystem.keyword.model.KeywordServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Keyword;

abstract public class AbstractKeywordController extends
	AbstractEntityController<Keyword> implements KeywordController {

    @Override
    protected void create(Keyword entity, int who) {
        newService().create(entity, who, newCreationCallback());
    }

    protected void initEntity() {

        // An entity attached to the command wins over an id; one with a null id is treated as new,
        // for example a fresh keyword passed in to be created.
        Keyword entityExtra = (Keyword) getCommand().getEntityExtra();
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
                // The load runs asynchronously, so postLoad runs later in LoadCallback rather than
                // here.
                newService().load(entityIdExtra, getCommand().getWho(), newLoadCallback());
            } else {
                // With neither an entity nor an id, loading finishes immediately with whatever the
                // superclass holds.
                postLoad();
            }
        }

    }

    @Override
    protected boolean isNewEntity() {
        // A null id always means new; otherwise the superclass decides. This needs entity to be
        // non-null.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        initEntity();
    }

    protected AsyncCallback<Keyword> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<Keyword> newLoadCallback() {
        return new LoadCallback();
    }

    protected KeywordServiceAsync newService() {
        return KeywordServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(Keyword entity, int who) {
        newService().update(entity, who, newUpdateCallback());
    }

    class LoadCallback implements AsyncCallback<Keyword> {

        @Override
        public void onFailure(Throwable e) {
            // String.valueOf turns a null message into the text "null", so the log always gets a
            // string.
            Log.e("load()", String.valueOf(e.getMessage()));
            // A failed load still ends with postLoad (without a keyword), so the screen carries
            // on.
            AbstractKeywordController.this.postLoad();
        }

        @Override
        public void onSuccess(Keyword keyword) {
            AbstractKeywordController.this.postLoad(keyword);
        }

    }

    class CreationCallback implements AsyncCallback<Keyword> {

        @Override
        public void onFailure(Throwable e) {
            Log.e("create(entity)", String.valueOf(e.getMessage()));
            AbstractKeywordController.this.refreshView();
        }

        @Override
        public void onSuccess(Keyword keyword) {
            AbstractKeywordController.this.postCreate(keyword);
        }

    }

    class UpdateCallback implements AsyncCallback<Void> {

        /**
         * postUpdate runs only on success; a failed update only redraws the view.
         */
        @Override
        public void onFailure(Throwable e) {
            Log.e("update(entity)", String.valueOf(e.getMessage()));
            AbstractKeywordController.this.refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            AbstractKeywordController.this.postUpdate();
        }

    }

}
