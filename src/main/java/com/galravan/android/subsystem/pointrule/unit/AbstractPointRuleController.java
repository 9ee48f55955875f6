/*
 * Controller for a single point rule that gets its entity from the command or from the remote
 * service and sends create and update calls to that service. initEntity decides: an entity carried
 * in the command is used at once, an id alone starts an asynchronous load, and with neither
 * postLoad runs with no entity. Each service call gets a callback that logs failures and sends
 * results on to postCreate, postLoad or postUpdate, or to refreshView when a write fails. The
 * service and the callbacks come from factory methods, so subclasses can replace them.
 */
package com.galravan.android.subsystem.pointrule.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.pointrule.model.PointRuleServiceUtil;
import com.galravan.common.client.subsystem.pointrule.model.PointRuleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.PointRule;

public abstract class AbstractPointRuleController extends AbstractEntityController<PointRule> implements PointRuleController {

    class CreationCallback implements AsyncCallback<PointRule> {

        @Override
        public void onFailure(Throwable caught) {
            // String.valueOf turns a null exception message into the text "null".
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            // A failed create skips postCreate and only redraws the view.
            refreshView();
        }

        @Override
        public void onSuccess(PointRule result) {
            postCreate(result);
        }

    }

    class LoadCallback implements AsyncCallback<PointRule> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("load()", String.valueOf(caught.getMessage()));
            // A failed load still finishes with the no-argument postLoad, just as when the command
            // has no id.
            postLoad();
        }

        @Override
        public void onSuccess(PointRule result) {
            postLoad(result);
        }
    }

    class UpdateCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("update(entity)", String.valueOf(caught.getMessage()));
            // A failed update only refreshes the view; postUpdate() runs on success alone.
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postUpdate();
        }
    }

    @Override
    protected void create(PointRule entity, int who) {
        PointRuleServiceAsync service = newService();
        AsyncCallback<PointRule> callback = newCreationCallback();
        service.create(entity, who, callback);
    }

    protected void initEntity() {
        PointRule entity = (PointRule) getCommand().getEntityExtra();
        // An entity without an id is treated as new, one with an id as existing; both finish
        // loading without a service call.
        if (entity != null) {
            Object entityId = entity.getId();
            if (entityId == null) {
                setNewEntity(entity);
            } else {
                setEntity(entity);
            }
            postLoad();
        } else {
            // The id extra must be a Long or null, or the cast throws ClassCastException.
            Long id = (Long) getCommand().getEntityIdExtra();
            if (id != null) {
                PointRuleServiceAsync service = newService();
                AsyncCallback<PointRule> callback = newLoadCallback();
                // The load carries the command's who value, as create and update carry theirs.
                service.load(id, getCommand().getWho(), callback);
            } else {
                postLoad();
            }
        }

    }

    @Override
    protected boolean isNewEntity() {
        // The entity must not be null here; a null id always means new, otherwise the superclass
        // decides.
        if (entity.getId() == null) {
            return true;
        } else {
            return super.isNewEntity();
        }
    }

    @Override
    protected void load() {
        // Loading is entirely initEntity, so the command extras must be in place before load runs.
        initEntity();
    }

    protected AsyncCallback<PointRule> newCreationCallback() {
        return new CreationCallback();
    }

    protected AsyncCallback<PointRule> newLoadCallback() {
        return new LoadCallback();
    }

    protected PointRuleServiceAsync newService() {
        return PointRuleServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(PointRule entity, int who) {
        PointRuleServiceAsync service = newService();
        AsyncCallback<Void> callback = newUpdateCallback();
        service.update(entity, who, callback);
    }

}
