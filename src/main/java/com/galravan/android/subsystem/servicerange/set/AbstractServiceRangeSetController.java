/*
 * Base list controller for ServiceRange sets. Loading goes through a lazily built navigator: load
 * shows progress and refreshes it, and the navigator calls back onChange, which hides progress and
 * redraws. browse and edit open the single-range place through a new command. save sends all rows
 * and remove sends the selected rows to a fresh async service under the current command's who.
 * Failures are logged and only redraw; successes run postSave or postRemove.
 */
package com.galravan.android.subsystem.servicerange.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.servicerange.model.ServiceRangeServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.servicerange.model.ServiceRangeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ServiceRange;

public abstract class AbstractServiceRangeSetController extends AbstractEntitySetController<ServiceRange>
 implements ServiceRangeSetController, NavigatorListener<ServiceRange> {

    @Override
    public void browse(ServiceRange entity) {
        Command command = buildEntityCommand(entity, 101);
        getContext().startActivity(command.getIntent());
    }

    /**
     * who is copied from the current command so the opened screen acts for the same who; what
     * comes from the caller, 101 from browse and 102 from edit.
     */
    protected Command buildEntityCommand(ServiceRange entity, int what) {
        Command command = new Command(getCommand().getWho(), "ServiceRangePlace", what);
        command.setEntityExtra(entity);
        command.setEntityIdExtra(entity.getId());
        return command;
    }

    @Override
    public void edit(ServiceRange entity) {
        Command command = buildEntityCommand(entity, 102);
        getContext().startActivity(command.getIntent());
    }

    public ServiceRangeNavigator getNavigator() {
        // Built once, on first use, and wired to this controller as listener and to the current
        // command; subclasses pick the type through newNavigator.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // The progress shown here stays up until the navigator reports back through onChange.
        showProgress();
        getNavigator().refresh();
    }

    protected ServiceRangeNavigator newNavigator() {
        return new ServiceRangeGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public ServiceRangeServiceAsync newService() {
        return ServiceRangeServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<ServiceRange> navigator) {
        hideProgress();
        refreshView();
    }

    /**
     * Drops the selected rows from the local list. It runs only after a successful remove, so a
     * failed remove leaves them on the screen.
     */
    protected void postRemove() {
        List<ServiceRange> data = getNavigator().getEntities();
        // removeAll matches rows by the entities' equals, so every row equal to a selected one is
        // dropped.
        data.removeAll(getNavigator().getSelected());
        getNavigator().setEntities(data);
    }

    protected void postSave() {
        refreshView();
    }

    @Override
    public void remove() {
        remove(getCommand().getWho());
    }

    protected void remove(int who) {
        List<ServiceRange> selected = getNavigator().getSelected();
        // A null or empty selection sends nothing, so no callback runs and the view is left as it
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
        List<ServiceRange> entities = getNavigator().getEntities();
        // With no rows loaded, nothing is sent and no callback runs.
        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }

    class RemoveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable e) {
            Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());

            // Redraws the rows still held, which are unchanged by the failed request.
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {

            postRemove();
        }

    }

    class SaveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable e) {
            Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());

            refreshView();
        }

        @Override
        public void onSuccess(Void result) {

            postSave();
        }

    }

    private ServiceRangeNavigator navigator;

}
