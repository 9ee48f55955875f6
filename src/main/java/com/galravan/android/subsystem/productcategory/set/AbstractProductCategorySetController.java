/*
 * Controls a list of product categories through a lazily created navigator. load shows progress
 * and asks the navigator to refresh. onChange, the listener method the controller registers, hides
 * progress and redraws. Browse and edit launch a single-category command. Remove sends the
 * navigator's selection to the service, and save sends all of the navigator's entities. Each is
 * followed by a callback that trims the local list or redraws.
 */
package com.galravan.android.subsystem.productcategory.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.productcategory.model.ProductCategoryServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.productcategory.model.ProductCategoryServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductCategory;

/**
 * Контроллер коллекции
 *
 */
public abstract class AbstractProductCategorySetController extends AbstractEntitySetController<ProductCategory> implements ProductCategorySetController, NavigatorListener<ProductCategory> {

    /**
     * Created on first getNavigator call; use the getter rather than this field so it is never
     * null.
     */
    private ProductCategoryNavigator navigator;

    @Override
    public void browse(ProductCategory entity) {

        // Browse and edit differ only in the action code passed to buildEntityCommand.
        Command command = buildEntityCommand(entity, 101);
        getContext().startActivity(command.getIntent());

    }

    protected Command buildEntityCommand(ProductCategory entity, int action) {
        // Keeps the caller's who value and targets "ProductCategoryPlace", which
        // ProductCategoryGenericSystem routes to ProductCategoryDispatcher. The entity must be
        // non-null because its id is read.
        Command newCommand = new Command(getCommand().getWho(), "ProductCategoryPlace", action);
        newCommand.setEntityExtra(entity);
        newCommand.setEntityIdExtra(entity.getId());
        return newCommand;
    }

    @Override
    public void edit(ProductCategory entity) {

        Command command = buildEntityCommand(entity, 102);
        getContext().startActivity(command.getIntent());

    }

    @Override
    public ProductCategoryNavigator getNavigator() {
        if (navigator == null) {
            // The listener and command are set once, right after creation, so later refreshes
            // report to this controller and loads can read the command's who value.
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // Progress shown here is hidden in onChange.
        showProgress();
        getNavigator().refresh();
    }

    /**
     * Override to supply another navigator type; getNavigator wires up whatever this returns.
     */
    protected ProductCategoryNavigator newNavigator() {
        return new ProductCategoryGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public ProductCategoryServiceAsync newService() {
        return ProductCategoryServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<ProductCategory> source) {
        hideProgress();
        refreshView();
    }

    /**
     * Runs after a successful remove. The selected items leave the local list once the service
     * removed them.
     */
    protected void postRemove() {
        List<ProductCategory> entities = getNavigator().getEntities();
        // removeAll drops every element equal to a selected one; the list is then set back so the
        // navigator sees the change.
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
        // A null or empty selection makes no service call, so neither callback runs and the view
        // is left as is.
        List<ProductCategory> entities = getNavigator().getSelected();
        if (entities != null && !entities.isEmpty()) {
            newService().remove(entities, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        // Sends the whole entity list, not just the selection; with nothing loaded, save does
        // nothing.
        List<ProductCategory> entities = getNavigator().getEntities();
        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }

    // <editor-fold defaultstate="collapsed" desc="SaveCallback">
    class SaveCallback implements AsyncCallback<Void> {

        /**
         * On failure the error is logged and the view is redrawn from the navigator's unchanged
         * state.
         */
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
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="RemoveCallback">
    class RemoveCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {

            // Nothing is removed locally on failure; refreshView just redraws the current items.
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());

            refreshView();

        }

        @Override
        public void onSuccess(Void result) {

            postRemove();

        }
    }
    // </editor-fold>
}
