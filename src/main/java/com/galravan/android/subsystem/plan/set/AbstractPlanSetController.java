/*
 * Base controller for a list of plans: it lazily builds a PlanNavigator, listens to it, and
 * redraws the view when it reports a change. Browsing or editing a plan starts a "PlanPlace"
 * activity carrying that plan. Remove sends the navigator's selected plans to the service and, on
 * success, drops them from the local list; save sends every loaded plan back and then redraws.
 * Service calls use the command's who value.
 */
package com.galravan.android.subsystem.plan.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.plan.model.PlanServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.plan.model.PlanServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Plan;

public abstract class AbstractPlanSetController extends AbstractEntitySetController<Plan> implements PlanSetController, NavigatorListener<Plan> {

    @Override
    public void browse(Plan entity) {
        getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
    }

    /**
     * Builds a command for one plan under the current who value, carrying both the plan and its
     * id; browse passes action 101 and edit passes 102.
     */
    protected Command buildEntityCommand(Plan entity, int action) {
        Command result = new Command(getCommand().getWho(), "PlanPlace", action);
        result.setEntityExtra(entity);
        result.setEntityIdExtra(entity.getId());
        return result;
    }

    @Override
    public void edit(Plan entity) {
        getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
    }

    private PlanNavigator navigator;

    @Override
    public PlanNavigator getNavigator() {
        // The first call creates the navigator, registers this controller as its listener and
        // hands it the current command. Later calls reuse it, so the navigator keeps the command
        // it was given at creation.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // Progress is shown before refreshing and is hidden in onChange once the navigator reports
        // back.
        showProgress();
        getNavigator().refresh();
    }

    protected PlanNavigator newNavigator() {
        return new PlanGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public PlanServiceAsync newService() {
        return PlanServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<Plan> navigator) {
        hideProgress();
        refreshView();
    }

    protected void postRemove() {
        // The selected plans are removed from the loaded list, and the list is then set back on
        // the navigator so that it sees the change.
        List<Plan> entities = getNavigator().getEntities();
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
        List<Plan> selected = getNavigator().getSelected();
        // Nothing is sent when the selection is null or empty, so neither callback runs in that
        // case.
        if (selected != null && !selected.isEmpty()) {
            newService().remove(selected, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        List<Plan> entities = getNavigator().getEntities();
        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }

    /**
     * Both callbacks log failures. A failed remove keeps the local list and only redraws the view;
     * a failed save only redraws the view too.
     */
    class RemoveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable error) {
            Log.e("remove", error.getClass().getName() + ":" + '\n' + error.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postRemove();
        }

    }

    class SaveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable error) {
            Log.e("remove", error.getClass().getName() + ":" + '\n' + error.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postSave();
        }

    }

}
