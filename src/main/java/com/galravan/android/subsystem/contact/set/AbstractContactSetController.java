/*
 * Controls a list of contacts. The lazily built navigator holds the loaded and selected contacts
 * and reports changes back through onChange. browse and edit open the single-contact place with
 * the contact attached. save sends the navigator's whole list, and remove sends its current
 * selection, to a fresh service in one call using the command's who value. Failures are logged and
 * the view redrawn. A successful save refreshes the view, and a successful remove drops the
 * removed entries locally.
 */
package com.galravan.android.subsystem.contact.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.contact.model.ContactServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.contact.model.ContactServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Contact;

public abstract class AbstractContactSetController extends AbstractEntitySetController<Contact> implements ContactSetController, NavigatorListener<Contact> {

    /**
     * Created on first use by getNavigator. Read it through that method so its listener and
     * command are already set.
     */
    private ContactNavigator navigator;

    @Override
    public void browse(Contact contact) {
        Command command = buildEntityCommand(contact, 101);
        getContext().startActivity(command.getIntent());
    }

    protected Command buildEntityCommand(Contact contact, int action) {
        // The new command keeps the current command's who value and carries both the whole contact
        // and its id as extras. contact must not be null, since getId is called on it.
        Command command = new Command(getCommand().getWho(), "ContactPlace", action);
        command.setEntityExtra(contact);
        command.setEntityIdExtra(contact.getId());
        return command;
    }

    @Override
    public void edit(Contact contact) {
        Command command = buildEntityCommand(contact, 102);
        getContext().startActivity(command.getIntent());
    }

    @Override
    public ContactNavigator getNavigator() {
        // Wiring the listener and command once means later calls return the same navigator, so its
        // entities and selection carry over between load, save and remove.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // The progress shown here is hidden again in onChange, this controller's navigator
        // callback.
        showProgress();
        getNavigator().refresh();
    }

    /**
     * Hook for subclasses to supply a different navigator, such as one derived from
     * ContactGenericNavigator.
     */
    protected ContactNavigator newNavigator() {
        return new ContactGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public ContactServiceAsync newService() {
        return ContactServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<Contact> navigator) {
        hideProgress();
        refreshView();
    }

    protected void postRemove() {
        // Runs after success only, so the selected entries leave the local list once the
        // server has removed them.
        List<Contact> entities = getNavigator().getEntities();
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
        List<Contact> selected = getNavigator().getSelected();
        // A null or empty selection sends nothing, so no callback runs and the view stays as it
        // is.
        if (selected != null && !selected.isEmpty()) {
            newService().remove(selected, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        List<Contact> entities = getNavigator().getEntities();
        // Same guard as remove: with no entities loaded, no update request is made.
        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }

    /**
     * Handles the bulk update reply. Success runs postSave, and failure logs the exception class
     * and message, then redraws.
     */
    class SaveCallback implements AsyncCallback<Void> {

        @SuppressWarnings("synthetic-access")
        public void onFailure(Throwable th) {
            Log.e("remove", th.getClass().getName() + ":\n" + th.getMessage());
            refreshView();
        }

        @SuppressWarnings("synthetic-access")
        public void onSuccess(Void v) {
            postSave();
        }

    }

    /**
     * Handles the remove reply. Only success runs postRemove, so a failed remove leaves the
     * selected contacts in the local list.
     */
    class RemoveCallback implements AsyncCallback<Void> {

        @SuppressWarnings("synthetic-access")
        public void onFailure(Throwable th) {
            Log.e("remove", th.getClass().getName() + ":\n" + th.getMessage());
            refreshView();
        }

        @SuppressWarnings("synthetic-access")
        public void onSuccess(Void v) {
            postRemove();
        }

    }

}
