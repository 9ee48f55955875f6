/*
 * Controls a list screen of service places by pairing it with a lazily created navigator that
 * pages data from the service. load shows progress and asks the navigator to refresh, and the
 * navigator reports back through onChange, which hides progress and redraws the view. save sends
 * all loaded entities and remove sends only the selected ones, both tagged with the command's who
 * value, and their callbacks either redraw the view or prune the local list. browse and edit open
 * the single-entity place with what codes 101 and 102.
 */
package com.galravan.android.subsystem.serviceplace.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.serviceplace.model.ServicePlaceServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.serviceplace.model.ServicePlaceServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ServicePlace;

/**
 * Generic implementation of controller for managing collection of
 * {@link ServicePlace} instances.
 * 
 */
public abstract class AbstractServicePlaceSetController extends AbstractEntitySetController<ServicePlace> implements ServicePlaceSetController, NavigatorListener<ServicePlace> {

    /**
     * Created on the first getNavigator call, so read it through that method to be sure its
     * listener and command are set.
     */
    private ServicePlaceNavigator navigator;

    @Override
    protected void load() {
        showProgress();
        // Progress is hidden in onChange, when the navigator reports its data.
        getNavigator().refresh();
    }

    @Override
    public void onChange(Navigator<ServicePlace> navigator) {
        hideProgress();
        refreshView();
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        List<ServicePlace> entities = getNavigator().getEntities();
        // A null or empty list sends no request, so no callback runs and the view is not redrawn.
        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    @Override
    public void remove() {
        remove(getCommand().getWho());
    }

    protected void remove(int who) {
        List<ServicePlace> selected = getNavigator().getSelected();
        if (selected != null && !selected.isEmpty()) {
            newService().remove(selected, who, newRemoveCallback());
        }
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    // Browse
    @Override
    public void browse(final ServicePlace entity) {
        getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
    }

    @Override
    public void edit(ServicePlace entity) {
        getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
    }

    protected Command buildEntityCommand(ServicePlace entity, int what) {
        // The command keeps the current who value and targets the single-entity place, which
        // ServicePlaceGenericSystem routes to ServicePlaceDispatcher; what is 101 for browse and
        // 102 for edit.
        Command result = new Command(getCommand().getWho(), "ServicePlacePlace", what);
        result.setEntityExtra(entity);
        result.setEntityIdExtra(entity.getId());
        return result;
    }

    public ServicePlaceServiceAsync newService() {
        return ServicePlaceServiceUtil.newService();
    }

    @Override
    public ServicePlaceNavigator getNavigator() {
        // Listener and command are set only once, on creation, so a command changed later on the
        // controller does not reach an existing navigator.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    protected ServicePlaceNavigator newNavigator() {
        return new ServicePlaceGenericNavigator();
    }

    protected void postSave() {
        refreshView();
    }

    /**
     * Called after a successful remove, so the selected entities leave the local list once the
     * server call succeeded. removeAll matches them by equals.
     */
    protected void postRemove() {
        List<ServicePlace> entities = getNavigator().getEntities();
        entities.removeAll(getNavigator().getSelected());
        getNavigator().setEntities(entities);
    }

    class RemoveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            // On failure the exception class and message are logged, and the view is redrawn from
            // the unchanged navigator data.
            Log.e("remove", "" + caught.getClass().getName() + ":\n" + caught.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postRemove();
        }

    }

    class SaveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("remove", "" + caught.getClass().getName() + ":\n" + caught.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postSave();
        }

    }

}
