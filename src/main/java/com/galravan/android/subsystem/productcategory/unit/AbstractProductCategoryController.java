/*
 * Loads, creates and updates one product category through the asynchronous category service. load
 * takes the entity from the command when it carries one, fetches it by id when only an id is
 * given, and otherwise fetches nothing. Each path ends in a postLoad call, made directly or from
 * the callback. Each callback logs a failure under the name of the operation and then either
 * redraws the view or finishes loading without a result. Successes go to postCreate,
 * postLoad(result) or postUpdate.
 */
package com.galravan.android.subsystem.productcategory.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.productcategory.model.ProductCategoryServiceUtil;
import com.galravan.common.client.subsystem.productcategory.model.ProductCategoryServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ProductCategory;

public abstract class AbstractProductCategoryController extends AbstractEntityController<ProductCategory> implements ProductCategoryController {
    
    class CreationCallback implements AsyncCallback<ProductCategory> {
        @Override
        public void onFailure(Throwable caught) {
            // String.valueOf turns a null message into the text "null", so the log call gets a
            // string.
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            
            refreshView();
        }
        
        @Override
        public void onSuccess(ProductCategory result) {
            postCreate(result);
        }
    }
    
    class LoadCallback implements AsyncCallback<ProductCategory> {
        @Override
        public void onFailure(Throwable caught) {
            Log.e("load()", String.valueOf(caught.getMessage()));
            
            // Falls back to the no-argument postLoad that is also used when nothing is fetched.
            postLoad();
        }
    
        @Override
        public void onSuccess(ProductCategory result) {
            postLoad(result);
        }
        
    }
    
    class UpdateCallback implements AsyncCallback<Void> {
        @Override
        public void onFailure(Throwable e) {
            Log.e("update(entity)", String.valueOf(e.getMessage()));
            
            // On failure postUpdate is not called; only the view is redrawn.
            refreshView();
        }
    
        @Override
        public void onSuccess(Void result) {
            postUpdate();
        }
    }

    protected void create(ProductCategory entity, int who) {
        ProductCategoryServiceAsync service = newService();
        service.create(entity, who, newCreationCallback());
    }
    
    protected void initEntity() {
        ProductCategory entityExtra = (ProductCategory) getCommand().getEntityExtra();
        
        if (entityExtra != null) {
            // An entity without an id is stored as new and one with an id as the current entity;
            // neither case contacts the service.
            if (entityExtra.getId() == null) {
                setNewEntity(entityExtra);
            } else {
                setEntity(entityExtra);
            }
            
            postLoad();
        } else {
            Long idExtra = (Long) getCommand().getEntityIdExtra();
            
            if (idExtra != null) {
                ProductCategoryServiceAsync service = newService();
                // The request carries the command's who value, and the result arrives later in
                // LoadCallback.
                service.load(idExtra, getCommand().getWho(), newLoadCallback());
            } else {
                postLoad();
            }
        }
    }
    
    @Override
    protected boolean isNewEntity() {
        // A missing id marks the entity as new; when there is an id, the superclass decides.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        initEntity();
    }

    protected AsyncCallback<ProductCategory> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<ProductCategory> newLoadCallback() {
        return new LoadCallback();
    }

    protected ProductCategoryServiceAsync newService() {
        return ProductCategoryServiceUtil.newService();
    }
    
    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }
    
    protected void update(ProductCategory entity, int who) {
        ProductCategoryServiceAsync service = newService();
        service.update(entity, who, newUpdateCallback());
    }
}
