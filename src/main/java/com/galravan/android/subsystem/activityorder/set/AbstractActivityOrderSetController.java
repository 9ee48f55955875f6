/*
 * Base controller for a list of orders. It builds one navigator on first use, registers itself as
 * that navigator's listener, and hands it the command. load shows progress and refreshes the
 * navigator. onChange hides progress and redraws once the navigator reports a change. browse and
 * edit open one order by starting an "ActivityOrderPlace" command, with 101 for browse and 102 for
 * edit. remove and save send the selected orders or all loaded orders to a new service under the
 * command's caller id; their callbacks then update the local list or redraw.
 */
package com.galravan.android.subsystem.activityorder.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.activityorder.model.ActivityOrderServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityOrder;

public abstract class AbstractActivityOrderSetController extends AbstractEntitySetController<ActivityOrder> implements ActivityOrderSetController, NavigatorListener<ActivityOrder> {

    /**
     * Created on the first getNavigator call and kept for this controller's lifetime, so go
     * through getNavigator rather than this field.
     */
    private ActivityOrderNavigator navigator;

    @Override
    public void browse(ActivityOrder order) {
        getContext().startActivity(buildEntityCommand(order, 101).getIntent());
    }

    /**
     * The new command reuses this controller's caller id and carries both the order and its id; a
     * null order throws at getId.
     */
    protected Command buildEntityCommand(ActivityOrder order, int what) {
        Command command = new Command(getCommand().getWho(), "ActivityOrderPlace", what);
        command.setEntityExtra(order);
        command.setEntityIdExtra(order.getId());
        return command;
    }

    @Override
    public void edit(ActivityOrder order) {
        getContext().startActivity(buildEntityCommand(order, 102).getIntent());
    }

    @Override
    public ActivityOrderNavigator getNavigator() {
        // Listener and command are set once, when the navigator is created; newNavigator is the
        // hook a subclass overrides to supply another navigator type.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // Progress stays visible until the navigator calls back through onChange.
        showProgress();
        getNavigator().refresh();
    }

    protected ActivityOrderNavigator newNavigator() {
        return new ActivityOrderGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public ActivityOrderServiceAsync newService() {
        return ActivityOrderServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<ActivityOrder> changed) {
        hideProgress();
        refreshView();
    }

    protected void postRemove() {
        // removeAll matches by equals, so this relies on the selected list holding orders equal to
        // those in the loaded list.
        List<ActivityOrder> entities = getNavigator().getEntities();
        // Runs after success only, so the selected orders leave the local list once removed.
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
        List<ActivityOrder> selected = getNavigator().getSelected();
        // With a null or empty selection no request is sent and no callback runs, so the view is
        // left as it is.
        if (selected != null && !selected.isEmpty()) {
            newService().remove(selected, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        List<ActivityOrder> entities = getNavigator().getEntities();
        // Sends every loaded order, not only changed ones; when nothing is loaded, no request goes
        // out.
        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }

    /**
     * On failure it logs the error and redraws with the unchanged local data; on success it
     * redraws through postSave.
     */
    class SaveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable e) {
            Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void t) {
            postSave();
        }

    }

    /**
     * Success removes the selected orders locally through postRemove; failure keeps the list and
     * only logs and redraws.
     */
    class RemoveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable e) {
            Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void t) {
            postRemove();
        }

    }
}
