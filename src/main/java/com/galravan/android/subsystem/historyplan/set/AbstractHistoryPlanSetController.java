/*
 * Controller for a list of HistoryPlan entities. A lazily built navigator loads the data and
 * reports back through onChange, which hides the progress shown by load and redraws the view.
 * browse and edit open the single-entity place through a new command and its intent. remove sends
 * the selected entities and save sends all loaded entities to a freshly created service, and the
 * callbacks either update the local list or just redraw. The subclass in this package supplies the
 * view through createView and refreshView.
 */
package com.galravan.android.subsystem.historyplan.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.historyplan.model.HistoryPlanServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.historyplan.model.HistoryPlanServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.HistoryPlan;

/**
 * Абстрактный контроллер
 * 
 * 
 */
public abstract class AbstractHistoryPlanSetController extends AbstractEntitySetController<HistoryPlan> 
implements HistoryPlanSetController, NavigatorListener<HistoryPlan> {

    /**
     * Null until the first getNavigator call; the members here read it only through that getter.
     */
    private HistoryPlanNavigator navigator;
    
    @Override
    public void browse(HistoryPlan entity) {
        // 101 - просмотр сущности
        Command command = buildEntityCommand(entity, 101);
        Intent intent = command.getIntent();
        
        getContext().startActivity(intent);
    }

    /**
     * Keeps the who of the current command but targets HistoryPlanPlace, which the generic system
     * routes to the single-entity dispatcher; the entity goes into the extras both whole and by
     * id, so a null entity fails at getId.
     */
    protected Command buildEntityCommand(HistoryPlan entity, int what) {
        Command command = new Command(getCommand().getWho(), "HistoryPlanPlace", what);
        command.setEntityExtra(entity);
        command.setEntityIdExtra(entity.getId());
        return command;
    }

    @Override
    public void edit(HistoryPlan entity) {
        // 102 - редактирование сущности
        Command command = buildEntityCommand(entity, 102);
        Intent intent = command.getIntent();
                
        getContext().startActivity(intent);
    }

    @Override
    public HistoryPlanNavigator getNavigator() {
        // The listener and command are set before the navigator is handed out, because its loads
        // read the command's who and its changes must reach onChange.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // The progress shown here is hidden only in onChange, after the navigator reports new
        // data.
        showProgress();
        getNavigator().refresh();
    }

    protected HistoryPlanNavigator newNavigator() {
        return new HistoryPlanGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public HistoryPlanServiceAsync newService() {
        return HistoryPlanServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<HistoryPlan> navigator) {
        hideProgress();
        refreshView();
    }

    /**
     * Runs after a successful service call only, so the selected items leave the local list only
     * when the remove succeeded.
     */
    protected void postRemove() {
        List<HistoryPlan> entities = getNavigator().getEntities();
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
        List<HistoryPlan> selected = getNavigator().getSelected();
        // With nothing selected there is no service call and no callback, so the view is left as
        // it is.
        if (selected == null || selected.isEmpty())
            return;
        newService().remove(selected, who, newRemoveCallback());
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        // Save sends every loaded entity, not just the selected ones; an empty or missing list
        // skips the call.
        List<HistoryPlan> entities = getNavigator().getEntities();
        if (entities == null || entities.isEmpty())
            return;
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
     * A failure leaves the local list untouched and only redraws; a success drops the selected
     * items through postRemove.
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
