/*
 * Handles the lifecycle of one ProductFavorite for a controller. It takes the entity from the
 * command, either as a passed object or by loading it by id through the remote service, and it
 * sends creation and updates to that same service. Each remote call builds a fresh service from
 * ProductFavoriteServiceUtil and a fresh callback object. The callbacks log failures with Log.e
 * and pass results back through postCreate, postLoad or postUpdate, or redraw with refreshView.
 * ProductFavoriteExtController supplies the view side.
 */
package com.galravan.android.subsystem.productfavorite.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.productfavorite.model.ProductFavoriteServiceUtil;
import com.galravan.common.client.subsystem.productfavorite.model.ProductFavoriteServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ProductFavorite;

public abstract class AbstractProductFavoriteController
        extends AbstractEntityController<ProductFavorite>
        implements ProductFavoriteController {

    public AbstractProductFavoriteController() {
    }

    @Override
    protected void create(ProductFavorite entity, int who) {
        newService().create(entity, who, newCreationCallback());
    }

    /**
     * There are four cases. An entity object with an id is set as existing, and one without an id
     * is set as new. With no object but an id extra, the load runs asynchronously and LoadCallback
     * reaches postLoad. With neither, postLoad runs and no entity is set.
     */
    protected void initEntity() {
        ProductFavorite entity = (ProductFavorite) getCommand().getEntityExtra();
        if (entity != null) {
            if (entity.getId() != null) {
                setEntity(entity);
            } else {
                setNewEntity(entity);
            }
            // postLoad runs here at once because the entity is already in hand and no remote call
            // is needed.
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
        // Reads the entity field directly, so an entity must already be set. An entity with no id
        // counts as new without consulting the base class.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        // Loading is the same as initEntity, so a load first checks the command for a passed
        // entity before it asks the service.
        initEntity();
    }

    protected AsyncCallback<ProductFavorite> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<ProductFavorite> newLoadCallback() {
        return new LoadCallback();
    }

    /**
     * Each call creates a new service proxy. create, load and update never share one instance.
     */
    protected ProductFavoriteServiceAsync newService() {
        return ProductFavoriteServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(ProductFavorite entity, int who) {
        newService().update(entity, who, newUpdateCallback());
    }

    class CreationCallback implements AsyncCallback<ProductFavorite> {

        public CreationCallback() {
        }

        @Override
        public void onFailure(Throwable caught) {
            // String.valueOf turns a null exception message into the text "null", so Log.e gets a
            // string in every case.
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        @Override
        public void onSuccess(ProductFavorite response) {
            postCreate(response);
        }

    }

    class LoadCallback implements AsyncCallback<ProductFavorite> {

        public LoadCallback() {
        }

        @Override
        public void onFailure(Throwable caught) {
            Log.e("load()", String.valueOf(caught.getMessage()));
            // A failed load still ends in postLoad with no argument. This is the same path as a
            // command that carries neither entity nor id.
            postLoad();
        }

        @Override
        public void onSuccess(ProductFavorite response) {
            postLoad(response);
        }

    }

    class UpdateCallback implements AsyncCallback<Void> {

        public UpdateCallback() {
        }

        @Override
        public void onFailure(Throwable caught) {
            Log.e("update(entity)", String.valueOf(caught.getMessage()));
            // The error is logged and the view redrawn; postUpdate runs only on success.
            refreshView();
        }

        @Override
        public void onSuccess(Void response) {
            postUpdate();
        }
    }

}
