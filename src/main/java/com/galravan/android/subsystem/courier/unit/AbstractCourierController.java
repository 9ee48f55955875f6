/*
 * Drives loading, creating and updating one Courier through the asynchronous courier service,
 * leaving view construction and refresh to subclasses. Loading starts from the command: a Courier
 * passed along is used directly, an id triggers a remote load, and with neither, loading finishes
 * with no entity. Each remote call gets a new callback. On success it hands the result to the base
 * class's postLoad, postCreate or postUpdate. On failure it logs and either redraws the view or
 * finishes loading empty.
 */
package com.galravan.android.subsystem.courier.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.courier.model.CourierServiceUtil;
import com.galravan.common.client.subsystem.courier.model.CourierServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Courier;

public abstract class AbstractCourierController extends AbstractEntityController<Courier> implements CourierController {
    
    @Override
    protected void create(Courier entity, int who) {
        newService().create(entity, who, newCreationCallback());
        
    }

    /**
     * Chooses where the entity comes from: a carried Courier without an id is set as new, one with
     * an id as existing. Otherwise a non-null id extra is fetched remotely, and postLoad then runs
     * from LoadCallback instead of here.
     */
    protected void initEntity() {
        Courier bringedEntity = getCommand().getEntityExtra();
        if (bringedEntity != null) {
            if (bringedEntity.getId() == null) {
                setNewEntity(bringedEntity);
                
            } else {
                setEntity(bringedEntity);
            }
            
            // Runs synchronously here because no remote call is needed when the entity was carried
            // in the command.
            postLoad();
            
        } else {
            Long id = getCommand().getEntityIdExtra();
            
            if (id != null) {
                newService().load(id, getCommand().getWho(), newLoadCallback());
                
            } else {
                postLoad();
            }
        }
    }

    @Override
    protected boolean isNewEntity() {
        // An entity without an id always counts as new; with an id the base class decides.
        // this.entity must be non-null here or the call throws NullPointerException.
        return this.entity.getId() != null ? super.isNewEntity() : true;
    }

    @Override
    protected void load() {
        initEntity();
        
    }

    protected AsyncCallback<Courier> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<Courier> newLoadCallback() {
        return new LoadCallback();
    }

    /**
     * Single place the service is obtained, so a subclass can override it to supply another
     * CourierServiceAsync for create, load and update.
     */
    protected CourierServiceAsync newService() {
        return CourierServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(Courier entity, int who) {
        newService().update(entity, who, newUpdateCallback());
        
    }

    class CreationCallback implements AsyncCallback<Courier> {

        
        @Override
        public void onFailure(Throwable caught) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.e.
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            
            // postCreate is skipped, so creation is not completed; only the view is redrawn.
            refreshView();
        }

        
        @Override
        public void onSuccess(Courier result) {
            postCreate(result);
        }
        
    }

    class LoadCallback implements AsyncCallback<Courier> {
        
        @Override
        public void onFailure(Throwable caught) {
            Log.e("load()", String.valueOf(caught.getMessage()));
            
            // A failed load still ends loading through the no-argument postLoad, the same path
            // taken when neither an entity nor an id was supplied.
            postLoad();
        }
        
        @Override
        public void onSuccess(Courier result) {
            postLoad(result);
        }
        
    }

    class UpdateCallback implements AsyncCallback<Void> {
        
        @Override
        public void onFailure(Throwable caught) {
            Log.e("update(entity)", String.valueOf(caught.getMessage()));
            
            // On failure postUpdate is not called; the view is only redrawn with the current entity.
            refreshView();
        }

        @Override
        public void onSuccess(Void v) {
            postUpdate();
        }

    }
    
}
