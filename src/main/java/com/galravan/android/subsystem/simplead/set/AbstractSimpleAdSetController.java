/*
 * Drives a list screen of ads. The navigator is created lazily and bound to this controller and
 * its command; it loads the entities, and its change events hide the progress indicator and redraw
 * the view. Browsing or editing an ad starts a new activity for the single-ad place, carrying the
 * ad and its id. save sends the whole loaded list to the service and remove sends the current
 * selection, both under the command's caller value. Their callbacks either redraw or, on a
 * successful removal, drop the removed ads from the navigator locally.
 */
package com.galravan.android.subsystem.simplead.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.simplead.model.SimpleAdServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.simplead.model.SimpleAdServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.SimpleAd;

public abstract class AbstractSimpleAdSetController extends AbstractEntitySetController<SimpleAd> implements SimpleAdSetController,
        NavigatorListener<SimpleAd> {

    /**
     * Filled on the first getNavigator call; read it through that getter so it is never null.
     */
    private SimpleAdNavigator navigator;

    @Override
    public void browse(SimpleAd value) {
        // browse uses what code 101 and edit uses 102; apart from that the two commands are built
        // identically.
        Intent intent = buildEntityCommand(value, 101).getIntent();
        getContext().startActivity(intent);
    }

    protected Command buildEntityCommand(SimpleAd value, int what) {
        // The new command keeps the caller value of this controller's command but targets the
        // single-ad place; a null value fails at getId.
        Command command = new Command(getCommand().getWho(), "SimpleAdPlace", what);
        command.setEntityExtra(value);
        command.setEntityIdExtra(value.getId());
        return command;

    }

    @Override
    public void edit(SimpleAd simpleAd) {
        Intent intent = buildEntityCommand(simpleAd, 102).getIntent();
        getContext().startActivity(intent);
    }

    @Override
    public SimpleAdNavigator getNavigator() {
        // Listener and command are set once, at creation, so a later change of this controller's
        // command does not reach a navigator that already exists.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // Progress is shown before the refresh; onChange hides it again when the navigator reports
        // back.
        showProgress();
        getNavigator().refresh();
    }

    protected SimpleAdNavigator newNavigator() {
        return new SimpleAdGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }


    public SimpleAdServiceAsync newService() {
        return SimpleAdServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<SimpleAd> source) {
        hideProgress();
        refreshView();
    }

    protected void postRemove() {
        // The selected ads are taken out of the loaded list, matched by equals, and the list is
        // set back, so the navigator holds only the remaining ads.
        List<SimpleAd> all = getNavigator().getEntities();
        all.removeAll(getNavigator().getSelected());
        getNavigator().setEntities(all);
    }

    protected void postSave() {
        refreshView();
    }

    @Override
    public void remove() {
        remove(getCommand().getWho());
    }

    protected void remove(int who) {
        List<SimpleAd> selected = getNavigator().getSelected();
        // With no selection, nothing is sent to the service and neither callback runs.
        if (selected == null || selected.isEmpty()) {
            return;
        }

        newService().remove(selected, who, newRemoveCallback());
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        List<SimpleAd> entities = getNavigator().getEntities();
        // A missing or empty list skips the service call, so the save callback is not invoked.
        if (entities == null || entities.isEmpty()) {
            return;
        }

        newService().update(entities, who, newSaveCallback());
    }

    /**
     * Only success ends in postSave; a failure is logged and the view redrawn.
     */
    class SaveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postSave();
        }

    }

    /**
     * Failure is logged and only refreshes the view; success drops the selection locally.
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
