/*
 * Controller for a list of groups: it opens a group screen for browsing or editing, loads the list
 * through a lazily built navigator, and sends removes and saves of the navigator's groups to the
 * group service. The navigator reports changes through onChange, which hides the progress that
 * load showed and redraws the view. Remove and save take the who value from the current command
 * and do nothing when their list is null or empty; their callbacks update the local list or redraw
 * the view.
 */
package com.galravan.android.subsystem.group.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.group.model.GroupServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.group.model.GroupServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Group;

public abstract class AbstractGroupSetController extends AbstractEntitySetController<Group> implements GroupSetController,
        NavigatorListener<Group> {

    /**
     * Built on first use by getNavigator and reused afterwards.
     */
    private GroupNavigator navigator;

    @Override
    public void browse(Group group) {

        // 101: browse action
        Command command = buildEntityCommand(group, 101);

        Intent intent = command.getIntent();

        getContext().startActivity(intent);
    }

    /**
     * The new command keeps the current command's who value, targets "GroupPlace" and carries both
     * the group and its id as extras; group must not be null, since its id is read.
     */
    protected Command buildEntityCommand(Group group, int action) {

        Command entityCommand = new Command(getCommand().getWho(), "GroupPlace", action);

        entityCommand.setEntityExtra(group);
        entityCommand.setEntityIdExtra(group.getId());

        return entityCommand;
    }

    @Override
    public void edit(Group group) {

        // 102: edit action
        Command command = buildEntityCommand(group, 102);

        Intent intent = command.getIntent();

        getContext().startActivity(intent);

    }

    @Override
    public GroupNavigator getNavigator() {
        // Listener and command are set once, when the navigator is created; every later call
        // returns that same instance.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    /**
     * Subclasses can override this to supply another navigator; getNavigator still sets its
     * listener and command.
     */
    protected GroupNavigator newNavigator() {
        return new GroupGenericNavigator();
    }

    @Override
    protected void load() {
        showProgress();
        getNavigator().refresh();
    }

    public GroupServiceAsync newService() {
        return GroupServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<Group> navigator) {
        hideProgress();
        refreshView();
    }

    /**
     * Runs after a successful remove only, so selected groups leave the local list once the
     * server removed them.
     */
    protected void postRemove() {
        // removeAll drops every group equal to a selected one, and the shortened list is then
        // handed back to the navigator.
        List<Group> entities = getNavigator().getEntities();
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

        List<Group> selected = getNavigator().getSelected();

        if (selected != null && !selected.isEmpty()) {
            newService().remove(selected, who, newRemoveCallback());
        }

    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    class RemoveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            // The failure is only logged; the list is kept and the view redrawn.
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
            refreshView();

        }

        @Override
        public void onSuccess(Void result) {
            postRemove();
        }

    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        List<Group> entities = getNavigator().getEntities();

        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    /**
     * On failure the locally edited groups are kept and the view is redrawn; on success postSave
     * redraws it as well.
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

}
