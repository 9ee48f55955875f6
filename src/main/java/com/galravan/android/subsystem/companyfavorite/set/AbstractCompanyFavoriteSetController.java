/*
 * Base controller for favorite lists. It lazily makes a navigator bound to itself and its command,
 * loads through it, and redraws when the navigator reports a change. It opens a single favorite by
 * building a command for the single place. Remove and save send the navigator's selection or
 * entities to the remote service, and the local list changes only when the call succeeds.
 * Subclasses supply the view and refreshView.
 */
package com.galravan.android.subsystem.companyfavorite.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companyfavorite.model.CompanyFavoriteServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.companyfavorite.model.CompanyFavoriteServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyFavorite;

public abstract class AbstractCompanyFavoriteSetController extends AbstractEntitySetController<CompanyFavorite> implements CompanyFavoriteSetController, NavigatorListener<CompanyFavorite> {

    /**
     * Private and read only through getNavigator, so every use sees the listener and command
     * already set.
     */
    private CompanyFavoriteNavigator navigator;
    
	@Override
	public void browse(CompanyFavorite entity) {
		// 101: browse
		Command command = buildEntityCommand(entity, 101);
		getContext().startActivity(command.getIntent());
	}

	/**
	 * The new command keeps the current who and carries both the entity and its id, so the entity
	 * must not be null. The caller's what picks the action.
	 */
	protected Command buildEntityCommand(CompanyFavorite entity, int what) {
		Command command = new Command(getCommand().getWho(), "CompanyFavoritePlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());

		return command;
	}

	@Override
	public void edit(CompanyFavorite entity) {
		// 102: edit
		Command command = buildEntityCommand(entity, 102);
		getContext().startActivity(command.getIntent());
	}

    @Override
    public CompanyFavoriteNavigator getNavigator() {
        // Made once. Registering this controller as listener is what routes the navigator's
        // onChange back to the redraw below.
        if (navigator == null) {
        	navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        
        return navigator;
    }

    @Override
    protected void load() {
        // Progress is shown here and hidden only in onChange, so it stays visible until the
        // navigator reports a change.
        showProgress();
        getNavigator().refresh();
    }
    
    protected CompanyFavoriteNavigator newNavigator() {
    	return new CompanyFavoriteGenericNavigator();
    }
    
    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }
    
    public CompanyFavoriteServiceAsync newService() {
        return CompanyFavoriteServiceUtil.newService();
    }

    @Override
	public void onChange(Navigator<CompanyFavorite> navigator) {
    	hideProgress();
        refreshView();
	}

    protected void postRemove() {
        // Only the success callback calls this, so selected entities stay in the local list when
        // the remote remove failed.
        List<CompanyFavorite> entities = getNavigator().getEntities();
        // removeAll matches by CompanyFavorite equals and changes the list returned by getEntities
        // before it is set back on the navigator.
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
        List<CompanyFavorite> selected = getNavigator().getSelected();
        // A null or empty selection makes no service call and runs no callback, so the view is not
        // redrawn.
        if (selected != null && !selected.isEmpty()) {
            newService().remove(selected, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
    	save(getCommand().getWho());
    }

    protected void save(int who) {
        List<CompanyFavorite> entities = getNavigator().getEntities();
        // Sends the whole loaded list, not only the selection, in one update call with the given
        // who.
        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }
    
    /**
     * Save result: on success it redraws through postSave; on failure it logs the exception class
     * and message, then redraws from the unchanged local state.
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
     * Remove result: on success it drops the selection through postRemove; on failure it logs and
     * redraws with the selected rows still present.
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
