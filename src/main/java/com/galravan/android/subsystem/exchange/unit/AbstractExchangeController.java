/*
 * Loads, creates and updates an Exchange through the asynchronous exchange service, on top of the
 * generic entity controller. load() calls initEntity, which takes the entity attached to the
 * command if there is one, otherwise fetches it by the attached id, otherwise starts with no
 * entity; each path ends in postLoad. create and update each get a fresh service from newService
 * and a fresh callback. On success the callback hands off to postCreate or postUpdate; on failure
 * it logs and only redraws the view.
 */
package com.galravan.android.subsystem.exchange.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.exchange.model.ExchangeServiceUtil;
import com.galravan.common.client.subsystem.exchange.model.ExchangeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Exchange;

public abstract class AbstractExchangeController extends AbstractEntityController<Exchange> implements ExchangeController {

    @Override
    protected void create(Exchange entity, int who) {
        newService().create(entity, who, newCreationCallback());
    }

    protected void initEntity() {
        // 实体注入
        Exchange entity = (Exchange) getCommand().getEntityExtra();
        if (entity != null) {
            // An attached entity without an id counts as not yet saved, so it becomes the new
            // entity rather than the current one.
            if (entity.getId() == null) {
                setNewEntity(entity);
            } else {
                setEntity(entity);
            }
            postLoad();
        } else {
            // Id注入
            // 加载实体
            Long entityId = (Long) getCommand().getEntityIdExtra();
            if (entityId != null) {
                // Loading is asynchronous: postLoad runs later from LoadCallback, with the result
                // on success or with no argument on failure.
                newService().load(entityId, getCommand().getWho(), newLoadCallback());
            } else {
                // 新建实体
                postLoad();
            }
        }
    }

    @Override
    protected boolean isNewEntity() {
        // Dereferences entity, so entity must be set before this is called; a null id always
        // counts as new, otherwise the superclass decides.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        initEntity();
    }

    protected AsyncCallback<Exchange> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<Exchange> newLoadCallback() {
        return new LoadCallback();
    }

    protected ExchangeServiceAsync newService() {
        return ExchangeServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(Exchange entity, int who) {
        newService().update(entity, who, newUpdateCallback());
    }

    class CreationCallback implements AsyncCallback<Exchange> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        @Override
        public void onSuccess(Exchange result) {
            postCreate(result);
        }
    }

    class LoadCallback implements AsyncCallback<Exchange> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("load()", String.valueOf(caught.getMessage()));
            // A failed load falls back to the same no-argument postLoad used when neither an
            // entity nor an id was supplied.
            postLoad();
        }

        @Override
        public void onSuccess(Exchange result) {
            postLoad(result);
        }
    }

    class UpdateCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("update(entity)", String.valueOf(caught.getMessage()));
            // A failed update only redraws the view; postUpdate runs only on success.
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postUpdate();
        }
    }
}
