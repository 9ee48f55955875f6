/*
 * Drives creating, loading and updating one GiftFee through the async gift-fee service, and turns
 * each reply into a base-class hook. Loading takes the entity from the command in a fixed order:
 * an entity extra is used directly; failing that, an id extra starts a remote load; with neither,
 * loading ends with nothing loaded. A failed create or update only logs and redraws. A failed load
 * still calls postLoad(), so loading always finishes.
 */
package com.galravan.android.subsystem.giftfee.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.giftfee.model.GiftFeeServiceUtil;
import com.galravan.common.client.subsystem.giftfee.model.GiftFeeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.GiftFee;

public abstract class AbstractGiftFeeController extends AbstractEntityController<GiftFee> implements GiftFeeController {

    @Override
    protected void create(GiftFee entity, int who) {
        // Each create uses a new service object and a new CreationCallback, so no reply state is
        // shared between calls.
        newService().create(entity, who, newCreationCallback());
    }

    class CreationCallback implements AsyncCallback<GiftFee> {

        public void onFailure(final Throwable caught) {
            // String.valueOf turns a null exception message into the text "null", so Log.e always
            // gets a string.
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        public void onSuccess(GiftFee entity) {
            postCreate(entity);
        }

    } // CreationCallback end

    protected void initEntity() {
        // The entity extra wins over the id extra; a cast failure is thrown here if the extra is
        // not a GiftFee.
        GiftFee entity = (GiftFee) getCommand().getEntityExtra();
        if (entity != null) {
            // An extra with a null id counts as unsaved and goes to setNewEntity; an extra with id
            // 7 goes to setEntity. Either way postLoad runs at once, without a remote call.
            if (entity.getId() == null) {
                setNewEntity(entity);
            } else {
                setEntity(entity);
            }
            postLoad();
            return;
        }
        // The extra must be a Long or null; any other type makes this cast throw.
        Long id = (Long) getCommand().getEntityIdExtra();
        if (id != null) {
            newService().load(id, getCommand().getWho(), newLoadCallback());
        } else {
            postLoad();
        }
    }

    class LoadCallback implements AsyncCallback<GiftFee> {

        public void onFailure(final Throwable caught) {
            Log.e("load()", String.valueOf(caught.getMessage()));
            postLoad();
        }

        public void onSuccess(GiftFee entity) {
            postLoad(entity);
        }

    } // LoadCallback end

    @Override
    protected boolean isNewEntity() {
        // A null id always means new, whatever the base class says; with an id set, the base class
        // decides.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        initEntity();
    }

    /**
     * These factories are protected, so a subclass can override them to supply other callbacks or
     * another service.
     */
    protected AsyncCallback<GiftFee> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<GiftFee> newLoadCallback() {
        return new LoadCallback();
    }

    protected GiftFeeServiceAsync newService() {
        return GiftFeeServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(GiftFee entity, int who) {
        newService().update(entity, who, newUpdateCallback());
    }

    class UpdateCallback implements AsyncCallback<Void> {

        public void onFailure(final Throwable caught) {
            Log.e("update(entity)", String.valueOf(caught.getMessage()));
            // A failed update only redraws the view; postUpdate runs only on success.
            refreshView();
        }

        public void onSuccess(Void result) {
            postUpdate();
        }

    } // UpdateCallback end

}
