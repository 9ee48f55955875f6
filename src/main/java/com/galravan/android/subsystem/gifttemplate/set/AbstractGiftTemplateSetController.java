/*
 * Base controller for a list of gift templates. It builds one navigator lazily, registers itself
 * as the navigator's listener and hands it the controller's command. Load shows progress and
 * refreshes the navigator, and each navigator change hides progress and redraws the view. Browse
 * and edit open the single-template place with codes 101 and 102. Remove sends the navigator's
 * selected entities, and save sends all its entities, to a fresh service under the command's who
 * value; their callbacks trim or redraw the list.
 */
package com.galravan.android.subsystem.gifttemplate.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.gifttemplate.model.GiftTemplateServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.gifttemplate.model.GiftTemplateServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.GiftTemplate;

/**
 * Базовая реализация контроллера.
 *
 */
public abstract class AbstractGiftTemplateSetController extends AbstractEntitySetController<GiftTemplate> implements GiftTemplateSetController, NavigatorListener<GiftTemplate> {

    /**
     * Stays null until the first getNavigator call and is then kept for the controller's lifetime;
     * read it only through getNavigator.
     */
    private GiftTemplateNavigator navigator;

    @Override
    public void browse(GiftTemplate entity) {
        getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
    }
    
    protected Command buildEntityCommand(GiftTemplate entity, int code) {
        // The new command keeps the current command's who value and targets the single-template
        // place with the given code, which is 101 for browse and 102 for edit.
        Command command = new Command(getCommand().getWho(), "GiftTemplatePlace", code);
        command.setEntityExtra(entity);
        // entity must not be null, because its id is read here. Both the entity and its id go into
        // the command.
        command.setEntityIdExtra(entity.getId());
        return command;
    }


    @Override
    public void edit(GiftTemplate entity) {
        getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
    }
    
    @Override
    public GiftTemplateNavigator getNavigator() {
        // The listener and command are set only once, at creation, so the navigator keeps the
        // command the controller had on that first call.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // Progress stays visible until the navigator reports a change through onChange, which
        // hides it.
        showProgress();
        getNavigator().refresh();
    }

    protected GiftTemplateNavigator newNavigator() {
        return new GiftTemplateGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public GiftTemplateServiceAsync newService() {
        return GiftTemplateServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<GiftTemplate> navigator) {
        hideProgress();
        refreshView();
    }

    protected void postRemove() {
        // Runs only after the server confirms removal. removeAll compares by equals, so every
        // entity equal to a selected one is dropped before the list goes back to the navigator.
        List<GiftTemplate> entities = getNavigator().getEntities();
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
        // A null or empty selection sends no request, so no callback runs and the view is left as
        // it is.
        List<GiftTemplate> entities = getNavigator().getSelected();
        if (entities != null && !entities.isEmpty()) {
            newService().remove(entities, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }
    
    protected void save(int who) {
        // Every loaded entity is sent for update, not only the selected ones; with none loaded, no
        // request is made.
        List<GiftTemplate> entities = getNavigator().getEntities();
        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }

    class SaveCallback implements AsyncCallback<Void> {
        
        @Override
        public void onFailure(Throwable caught) {
            // Logs the error's class and message, then redraws the view from the navigator's
            // unchanged items.
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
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
            // The list is trimmed only on success, so a failed removal leaves every item shown.
            postRemove();
        }
    }
    
}
