/*
 * Base controller for addressee lists. It lazily builds a navigator that pages data from the
 * service and reports back through onChange, opens single entries by launching AddresseePlace
 * commands, and sends removals and bulk updates through the service. load shows progress and asks
 * the navigator to refresh; the navigator's onChange hides progress and calls refreshView.
 */
package com.galravan.android.subsystem.addressee.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.addressee.model.AddresseeServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.addressee.model.AddresseeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Addressee;

public abstract class AbstractAddresseeSetController extends AbstractEntitySetController<Addressee> implements AddresseeSetController, NavigatorListener<Addressee> {

    /**
     * Created on the first getNavigator call, which is also the only place its listener and
     * command are wired.
     */
    private AddresseeNavigator navigator;

    @Override
    public void browse(Addressee entity) {
        getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
    }

    /**
     * Copies the current command's who into the new command and attaches both the entity and its
     * id as extras; entity must not be null, since getId is called on it.
     */
    protected Command buildEntityCommand(Addressee entity, int what) {
        Command result = new Command(getCommand().getWho(), "AddresseePlace", what);
        result.setEntityExtra(entity);
        result.setEntityIdExtra(entity.getId());
        return result;
    }

    @Override
    public void edit(Addressee entity) {
        getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
    }

    @Override
    public AddresseeNavigator getNavigator() {
        // Listener and command are set once, right after creation, so the command kept is the one
        // current at first access.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // Progress stays visible until the navigator reports back through onChange.
        showProgress();
        getNavigator().refresh();
    }

    protected AddresseeNavigator newNavigator() {
        return new AddresseeGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public AddresseeServiceAsync newService() {
        return AddresseeServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<Addressee> source) {
        hideProgress();
        refreshView();
    }

    /**
     * Selected entries are dropped from the local list only after a successful removal.
     */
    protected void postRemove() {
        // removeAll drops every entry equal to a selected one, then setEntities hands the trimmed
        // list back to the navigator.
        List<Addressee> entities = getNavigator().getEntities();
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
        List<Addressee> selected = getNavigator().getSelected();
        // A null or empty selection sends no request and runs no callback, so the view is not
        // refreshed either.
        if (selected != null && !selected.isEmpty()) {
            newService().remove(selected, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        List<Addressee> entities = getNavigator().getEntities();
        // Same guard as remove: with no loaded entities nothing is sent.
        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }

    class SaveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
            // On failure the view is redrawn from the navigator's data, which this path leaves
            // untouched.
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postSave();
        }

    }

    class RemoveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postRemove();
        }

    }

}
