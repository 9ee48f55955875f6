/*
 * Controller for a list of keywords. A lazily built navigator loads the data and reports back
 * through onChange, which hides the progress indicator and redraws the view. Browse and edit open
 * a single keyword by starting a KeywordPlace command. Remove sends the navigator's selected
 * items, and save sends its full list, to a fresh service. On success, a removal drops the
 * selected items from the loaded list and a save redraws the view.
 */
package com.galravan.android.subsystem.keyword.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.keyword.model.KeywordServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.keyword.model.KeywordServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Keyword;

abstract public class AbstractKeywordSetController extends AbstractEntitySetController<Keyword> implements KeywordSetController, NavigatorListener<Keyword> {

    private KeywordNavigator navigator;

    @Override
    public void browse(Keyword keyword) {
        Command command = buildEntityCommand(keyword, 101);
        getContext().startActivity(command.getIntent());
    }

    /**
     * The entity and its id both go into the command's extras. The who value is copied from this
     * controller's command, so that command must be set before browse or edit is called.
     */
    protected Command buildEntityCommand(Keyword keyword, int action){
        Command command = new Command(getCommand().getWho(), "KeywordPlace", action);
        command.setEntityExtra(keyword);
        command.setEntityIdExtra(keyword.getId());
        return command;
    }

    @Override
    public void edit(Keyword keyword) {
        Command command = buildEntityCommand(keyword, 102);
        getContext().startActivity(command.getIntent());
    }

    @Override
    public KeywordNavigator getNavigator() {
        // The navigator is built on first use, and its listener and command are set only then. A
        // command replaced later does not reach an existing navigator.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // The progress shown here is hidden in onChange once the navigator reports its data.
        showProgress();
        getNavigator().refresh();
    }

    protected KeywordNavigator newNavigator() {
        return new KeywordGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public KeywordServiceAsync newService() {
        return KeywordServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<Keyword> navigator) {
        hideProgress();
        refreshView();
    }

    protected void postRemove() {
        List<Keyword> keywords = getNavigator().getEntities();
        // removeAll matches selected items using Keyword equality, and the shortened list is
        // handed back through setEntities.
        keywords.removeAll(getNavigator().getSelected());
        getNavigator().setEntities(keywords);
    }

    protected void postSave() {
        refreshView();
    }

    @Override
    public void remove() {
        remove(getCommand().getWho());
    }

    protected void remove(int who) {
        List<Keyword> selected = getNavigator().getSelected();
        // Nothing is sent when the selection is null or empty, so no callback runs and the view is
        // left untouched.
        if (selected != null && !selected.isEmpty()) {
            KeywordServiceAsync service = newService();
            service.remove(selected, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        List<Keyword> keywords = getNavigator().getEntities();
        // A null or empty list skips the service call and its callback.
        if (keywords != null && !keywords.isEmpty()) {
            KeywordServiceAsync service = newService();
            service.update(keywords, who, newSaveCallback());
        }
    }

    class SaveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable cause) {
            Log.e("remove", cause.getClass().getName() + ":\n" + cause.getMessage());
            // Only success ends in postSave; a failure is logged and the view redrawn.
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postSave();
        }
    }

    class RemoveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable cause) {
            Log.e("remove", cause.getClass().getName() + ":\n" + cause.getMessage());
            // A failure is only logged and leaves the list as it is; success ends in postRemove.
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postRemove();
        }
    }
}
