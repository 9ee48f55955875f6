/*
 * Base controller for an account list. It creates its navigator on first use and registers itself
 * as the navigator's listener. It shows a progress indicator on load and hides it in onChange,
 * when the navigator reports new data. Browse and edit open the single-account place for one
 * entity. Remove and save send the navigator's selection or its full list to the service, and
 * their callbacks update the local list or redraw the view.
 */
package com.galravan.android.subsystem.account.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.account.model.AccountServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.account.model.AccountServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Account;

/** 
 * The abstract account set controller class.
 */
public abstract class AbstractAccountSetController extends
        AbstractEntitySetController<Account> implements AccountSetController,
        NavigatorListener<Account> {

    /**
     * Lazily built in getNavigator; read it through that method, never directly.
     */
    private AccountNavigator navigator;

    @Override
    public void browse(Account entity) {
    	// The what code 101 opens details and 102 opens the editor; both carry the entity and its
    	// id.
    	Command detailsCommand = buildEntityCommand(entity, 101);
        getContext().startActivity(detailsCommand.getIntent());
    }

    protected Command buildEntityCommand(Account entity, int what) {
        // The new command keeps this controller's who and targets the single-account place.
        // entity.getId() is called, so a null entity fails here.
        Command result = new Command(getCommand().getWho(),
                "AccountPlace", what);
        result.setEntityExtra(entity);
        result.setEntityIdExtra(entity.getId());
        return result;
    }

    @Override
    public void edit(Account entity) {
    	Command editCommand = buildEntityCommand(entity, 102);
        getContext().startActivity(editCommand.getIntent());         
    }

    @Override
    public AccountNavigator getNavigator() {
        if (navigator == null) {
            // newNavigator is the subclass hook; listener and command are wired once, on first
            // access.
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // The progress shown here is hidden again in onChange, once refresh makes the navigator
        // report a change.
        showProgress();
        getNavigator().refresh();
    }

    protected AccountNavigator newNavigator() {
        return new AccountGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public AccountServiceAsync newService() {
        return AccountServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<Account> navigator) {
        hideProgress();
        refreshView();
    }

    /**
     * Runs after a successful remove, so the selection leaves the local list. removeAll matches
     * by equals.
     */
    protected void postRemove() {
        List<Account> loaded = getNavigator().getEntities();
        // removeAll drops every loaded entry equal to a selected one, for example [A,B,C] minus
        // [B] leaves [A,C]; the list is then set back on the navigator.
        loaded.removeAll(getNavigator().getSelected());
        getNavigator().setEntities(loaded);
    }

    protected void postSave() {
        refreshView();
    }

    @Override
    public void remove() {
        int who = getCommand().getWho();
        remove(who);
    }

    protected void remove(int who) {
        List<Account> selected = getNavigator().getSelected();
        // A null or empty selection sends nothing, and no callback runs.
        if (selected != null && !selected.isEmpty()) {
            newService().remove(selected, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
        int who = getCommand().getWho();
        save(who);
    }

    protected void save(int who) {
        List<Account> changed = getNavigator().getEntities();
        // The whole loaded list is sent to update, not just edited rows; an empty or null list
        // sends nothing.
        if (changed != null && !changed.isEmpty()) {
            newService().update(changed, who, newSaveCallback());
        }
    }

    /**
     * Only success ends in postSave; a failure is logged and the view redrawn.
     */
    class SaveCallback implements AsyncCallback<Void> {
        @Override
        public void onFailure(Throwable caught) {
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
            // The view is redrawn on failure too, so the screen reflects the unchanged list.
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postSave();
        }

    }

    /**
     * Only success runs postRemove; a failure is logged and the view redrawn, leaving the local
     * list as it was.
     */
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
