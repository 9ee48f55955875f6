/*
 * Drives a list of users on Android. It lazily builds a navigator that pages users from the user
 * service, and it opens one user for browsing or editing by starting an activity. It also sends
 * the navigator's users or its selection to the service for update or removal. The navigator
 * reports back through onChange, which hides the progress indicator and refreshes the view. Save
 * and remove results arrive through asynchronous callbacks, and subclasses override refreshView to
 * push the navigator's items into their view.
 */
package com.galravan.android.subsystem.user.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.user.model.UserServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.user.model.UserServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.User;

public abstract class AbstractUserSetController extends AbstractEntitySetController<User> implements UserSetController, NavigatorListener<User> {

    private UserNavigator navigator;

    @Override
    public void browse(User entity) {
        // Browsing and editing differ only in the what code, 101 versus 102, handed to
        // buildEntityCommand; the started activity's intent carries the user and its id.
        getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
    }

    /**
     * Opens one user under "UserPlace" and passes the "what" code through unchanged. It sends both
     * the entity and its id, so entity must not be null.
     */
    protected Command buildEntityCommand(User entity, int what) {
        Command result = new Command(getCommand().getWho(), "UserPlace", what);
        result.setEntityExtra(entity);
        result.setEntityIdExtra(entity.getId());
        return result;
    }

    @Override
    public void edit(User entity) {
        getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
    }

    @Override
    public UserNavigator getNavigator() {
        // Built once on first use. The listener and command are set before the navigator is
        // returned, so its loads can read getCommand().getWho() and report results to onChange.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // The progress indicator shown here is hidden in onChange once the navigator reports a
        // change.
        showProgress();
        getNavigator().refresh();
    }

    protected UserNavigator newNavigator() {
        return new UserGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public UserServiceAsync newService() {
        return UserServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<User> source) {
        hideProgress();
        refreshView();
    }

    protected void postRemove() {
        // The selection is read when the callback runs, not when remove was called, and the users
        // left after removing it are stored back with setEntities.
        List<User> entities = getNavigator().getEntities();
        entities.removeAll(getNavigator().getSelected());
        getNavigator().setEntities(entities);
    }

    protected void postSave() {
        refreshView();
    }

    @Override
    public void remove() {
        remove(getCommand().getWho());
    }

    protected void remove(int who) {
        // Nothing is sent when the selection is null or empty, so no callback runs and the view is
        // not refreshed.
        List<User> entities = getNavigator().getSelected();
        if (entities != null && !entities.isEmpty()) {
            newService().remove(entities, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        // Every loaded user is sent for update, not only the selected ones.
        List<User> entities = getNavigator().getEntities();
        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }

    class SaveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
            // On failure the view is redrawn from the navigator's unchanged items.
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            // On success only the view is refreshed; the navigator is not reloaded from the
            // service.
            postSave();
        }
    }

    class RemoveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            // A failure is logged and the list is kept; only the view is refreshed.
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            // On success the removed users are dropped from the local list instead of reloading
            // from the service.
            postRemove();
        }
    }
}
