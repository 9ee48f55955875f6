/*
 * Base controller for the point-rule list. It lazily builds a navigator that loads rules from the
 * service and reports back through onChange, and it sends saves and removals to a fresh service
 * adapter. load shows progress and asks the navigator to refresh; onChange then hides progress and
 * redraws. Browsing or editing a rule starts an activity for a command aimed at the single-rule
 * place.
 */
package com.galravan.android.subsystem.pointrule.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.pointrule.model.PointRuleServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.pointrule.model.PointRuleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.PointRule;

abstract public class AbstractPointRuleSetController extends AbstractEntitySetController<PointRule> implements PointRuleSetController, NavigatorListener<PointRule> {

    private PointRuleNavigator navigator;

    @Override
    public PointRuleNavigator getNavigator() {
        // The navigator is created once, with this controller as listener and the current command,
        // so later calls share the same navigator and its loaded entities.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    public PointRuleServiceAsync newService() {
        return PointRuleServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<PointRule> navigator) {
        hideProgress();
        refreshView();
    }

    protected PointRuleNavigator newNavigator() {
        return new PointRuleGenericNavigator();
    }

    protected void save(int who) {
        List<PointRule> updated = getNavigator().getEntities();
        // Save sends every loaded rule, not just the selection; a null or empty list sends no
        // request.
        if (updated != null && !updated.isEmpty()) {
            newService().update(updated, who, newSaveCallback());
        }
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    protected void remove(int who) {
        // Only the selected rules are removed; with no selection, no request is made.
        List<PointRule> removed = getNavigator().getSelected();
        if (removed != null && !removed.isEmpty()) {
            newService().remove(removed, who, newRemoveCallback());
        }
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    /**
     * Drops the selected entities from the local list. RemoveCallback calls this only on success.
     */
    protected void postRemove() {
        // removeAll matches selected rules by equals, so any rule that compares equal to a
        // selected one is dropped too.
        List<PointRule> items = getNavigator().getEntities();
        items.removeAll(getNavigator().getSelected());
        getNavigator().setEntities(items);
    }

    protected void postSave() {
        refreshView();
    }

    protected Command buildEntityCommand(PointRule entity, int what) {
        // Keeps the caller's who value and targets PointRulePlace, which PointRuleGenericSystem
        // routes to PointRuleDispatcher; the rule and its id both travel as extras.
        Command result = new Command(getCommand().getWho(), "PointRulePlace", what);
        result.setEntityExtra(entity);
        result.setEntityIdExtra(entity.getId());
        return result;
    }

    @Override
    protected void load() {
        showProgress();
        getNavigator().refresh();
    }

    @Override
    public void remove() {
        remove(getCommand().getWho());
    }

    class RemoveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            // On failure the list is redrawn from the unchanged local data.
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postRemove();
        }

    }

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

    @Override
    public void browse(PointRule item) {
        // Uses what code 101 for browsing; edit below uses 102.
        getContext().startActivity(buildEntityCommand(item, 101).getIntent());
    }


    @Override
    public void edit(PointRule item) {
        getContext().startActivity(buildEntityCommand(item, 102).getIntent());
    }


    @Override
    public void save() {
        save(getCommand().getWho());
    }

}
