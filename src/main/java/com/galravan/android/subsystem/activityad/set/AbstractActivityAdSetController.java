/*
 * Controller for a list of activity ads that keeps its data in a lazily built navigator and calls
 * the service for saves and removals. load shows progress and asks the navigator to refresh; the
 * navigator reports back through onChange, which hides progress and redraws. Browse and edit leave
 * the list by starting an activity for a single-ad command. Removal sends only the selected ads
 * and, on success, drops them from the local list, whereas save sends the whole loaded list.
 */
package com.galravan.android.subsystem.activityad.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityad.model.ActivityAdServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.activityad.model.ActivityAdServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityAd;

public abstract class AbstractActivityAdSetController extends AbstractEntitySetController<ActivityAd> implements ActivityAdSetController, NavigatorListener<ActivityAd> {

    private ActivityAdNavigator navigator;

    @Override
    public void browse(ActivityAd entity) {

		Command command = buildEntityCommand(entity, 101);
		Intent intent = command.getIntent();
		getContext().startActivity(intent);

    }

    /**
     * Builds a command aimed at "ActivityAdPlace" that reuses this controller's who value and
     * carries both the ad and its id; browse and edit differ only in the what code they pass.
     */
    protected Command buildEntityCommand(ActivityAd entity, int what) {

    	Command command = new Command(getCommand().getWho(), "ActivityAdPlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());

		return command;

	}

	@Override
    public void edit(ActivityAd entity) {

		Command command = buildEntityCommand(entity, 102);
		Intent intent = command.getIntent();

		getContext().startActivity(intent);

    }

    @Override
    public ActivityAdNavigator getNavigator() {

        // Listener and command are set once, at creation, so a later change to this controller's
        // command does not reach an existing navigator.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }

        return navigator;

    }

    @Override
    protected void load() {

        showProgress();

        getNavigator().refresh();

    }

    protected ActivityAdNavigator newNavigator() {
        return new ActivityAdGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    @SuppressWarnings("deprecation")
	public ActivityAdServiceAsync newService() {
        return ActivityAdServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<ActivityAd> source) {
        hideProgress();
        refreshView();
    }

    /**
     * Example: loaded [a, b, c] with [b] selected leaves [a, c]; removeAll matches by equals, and
     * the trimmed list is written back through setEntities.
     */
    protected void postRemove() {
        List<ActivityAd> inner = getNavigator().getEntities();
        inner.removeAll(getNavigator().getSelected());
        getNavigator().setEntities(inner);
    }

    protected void postSave() {

    	refreshView();
    	
    }

    @Override
    public void remove() {
        remove(getCommand().getWho());
    }

    protected void remove(int who) {
        List<ActivityAd> inner = getNavigator().getSelected();
        // With no selection nothing is sent, so no callback fires and the view stays as it is.
        if (inner != null && !inner.isEmpty()) {
            newService().remove(inner, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        List<ActivityAd> inner = getNavigator().getEntities();
        // A null or empty list skips the service call entirely.
        if (inner != null && !inner.isEmpty()) {
            newService().update(inner, who, newSaveCallback());
        }
    }

    /**
     * Only success ends in postSave; a failure is logged and the view redrawn.
     */
    class SaveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("remove", caught.getClass().getName() + ":\n"
                    + caught.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {

        	postSave();
        	
        }

    }

	/**
	 * A failed removal leaves the local list untouched and only redraws.
	 */
	class RemoveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("remove", caught.getClass().getName() + ":\n"
                    + caught.getMessage());
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postRemove();
        }

    }

}
