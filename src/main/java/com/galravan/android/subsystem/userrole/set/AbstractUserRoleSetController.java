/*
 * Runs a user role list screen through a lazily created navigator that holds the loaded roles and
 * the selection. load shows progress and asks the navigator to refresh. The navigator then calls
 * back onChange, which hides progress and redraws the view. save sends all loaded roles, and
 * remove sends the selected ones, to a new service under the current command's who value. After a
 * removal succeeds, those roles are also dropped from the navigator's list.
 */
package com.galravan.android.subsystem.userrole.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.userrole.model.UserRoleServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.userrole.model.UserRoleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.UserRole;

public abstract class AbstractUserRoleSetController extends AbstractEntitySetController<UserRole>
        implements UserRoleSetController, NavigatorListener<UserRole> {

    /**
     * This field is created on the first getNavigator call, so read it through the getter, which
     * never returns null.
     */
    private UserRoleNavigator navigator;

    @Override
    public void browse(UserRole value) {
        // browse and edit differ only in the action code they pass: 101 here and 102 in edit.
        getContext().startActivity(buildEntityCommand(value, 101).getIntent());
    }

    /**
     * The command keeps the current command's who and targets "UserRolePlace". value must be
     * non-null because its id is read.
     */
    protected Command buildEntityCommand(UserRole value, int action) {
        Command command = new Command(getCommand().getWho(), "UserRolePlace", action);
        command.setEntityExtra(value);
        command.setEntityIdExtra(value.getId());
        return command;
    }

    @Override
    public void edit(UserRole value) {
        getContext().startActivity(buildEntityCommand(value, 102).getIntent());
    }

    @Override
    public UserRoleNavigator getNavigator() {
        // The listener and command are set only when the navigator is created, so a later change
        // to the controller's command does not reach an existing navigator.
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // Progress stays visible until the navigator reports new data through onChange.
        showProgress();

        UserRoleNavigator navigator = getNavigator();
        navigator.refresh();
    }

    /**
     * Создает браузер коллекции моделей доменного типа.
     * <p>
     * Может быть переопределен для конкретизации используемого в реффекторе
     * браузера.
     *
     * @return Новый развернутый браузер коллекции моделей.
     */
    protected UserRoleNavigator newNavigator() {
        return new UserRoleGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    /**
     * Создает сервис, который будет использовать менеджер.
     * <p>
     * Может быть переопределен для конкретизации используемого в браузере
     * сервиса.
     *
     * @return Асинхронная версия сервиса.
     */
    public UserRoleServiceAsync newService() {
        return UserRoleServiceUtil.newService();
    }

    @Override
    public void onChange(Navigator<UserRole> navigator) {
        hideProgress();
        refreshView();
    }

    protected void postRemove() {
        List<UserRole> items = getNavigator().getEntities();
        // The list from getEntities is changed and then written back with setEntities, so the
        // navigator holds the shortened list.
        items.removeAll(getNavigator().getSelected());
        getNavigator().setEntities(items);

    }

    protected void postSave() {
        refreshView();

    }

    @Override
    public void remove() {
        remove(getCommand().getWho());
    }

    protected void remove(int who) {
        List<UserRole> items = getNavigator().getSelected();
        // A null or empty selection sends nothing, so no callback runs and the view is not
        // refreshed.
        if (items != null && !items.isEmpty()) {
            newService().remove(items, who, newRemoveCallback());
        }
    }

    @Override
    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        List<UserRole> items = getNavigator().getEntities();
        // Same guard as remove: when nothing is loaded, no update is sent.
        if (items != null && !items.isEmpty()) {
            newService().update(items, who, newSaveCallback());
        }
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
     * Only success ends in postRemove, so the selection is dropped from the list only then.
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
