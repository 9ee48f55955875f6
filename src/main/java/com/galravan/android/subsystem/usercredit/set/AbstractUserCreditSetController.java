/*
 * Drives a list screen of UserCredit entities. It lazily builds one navigator that pages entities
 * from the remote service and reports back through onChange, which hides progress and redraws the
 * view. Browse and edit launch a new activity from a Command that carries the chosen entity. Save
 * and remove send the navigator's whole list or its selection to the service asynchronously, and
 * callbacks then update the local state. Subclasses supply the drawing through refreshView.
 */
package com.galravan.android.subsystem.usercredit.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.usercredit.model.UserCreditServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.usercredit.model.UserCreditServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.UserCredit;

public abstract class AbstractUserCreditSetController extends AbstractEntitySetController<UserCredit> implements UserCreditSetController, NavigatorListener<UserCredit> {
  
  /**
   * Stays null until getNavigator first runs, so every read must go through getNavigator.
   */
  private UserCreditNavigator navigator;
  
  @Override
  public void browse(UserCredit entity) {
    getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
  }
  
  /**
   * Copies the who value of the current command, targets UserCreditPlace, and stores both the
   * entity and its id as extras. Browse passes what code 101 and edit passes 102, and that code is
   * the only difference between the two launches.
   */
  protected Command buildEntityCommand(UserCredit entity, int what) {
    Command command = new Command(getCommand().getWho(), "UserCreditPlace", what);
    command.setEntityExtra(entity);
    command.setEntityIdExtra(entity.getId());
    return command;
  }

  @Override
  public void edit(UserCredit entity) {
    getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
  }

  @Override
  public UserCreditNavigator getNavigator() {
    // The listener and the command are attached only here, when the navigator is first built.
    if (navigator == null) {
      navigator = newNavigator();
      navigator.setListener(this);
      navigator.setCommand(getCommand());
    }

    return navigator;
  }
  
  @Override
  protected void load() {
    // The progress indicator stays up until the navigator calls back into onChange.
    showProgress();
    getNavigator().refresh();
  }
  
  protected UserCreditNavigator newNavigator() {
    return new UserCreditGenericNavigator();
  }
  
  protected AsyncCallback<Void> newRemoveCallback() {
    return new RemoveCallback();
  }
  
  protected AsyncCallback<Void> newSaveCallback() {
    return new SaveCallback();
  }
  
  public UserCreditServiceAsync newService() {
    return UserCreditServiceUtil.newService();
  }
  
  @Override
  public void onChange(Navigator<UserCredit> navigator) {
    hideProgress();
    refreshView();
  }
  
  protected void postRemove() {
    // The selected entities are removed from the loaded list, and the shorter list is handed back
    // through setEntities, so a successful remove needs no reload.
    List<UserCredit> entities = getNavigator().getEntities();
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
    List<UserCredit> entities = getNavigator().getSelected();

    // A null or empty selection sends no request, so no callback runs and the view is not redrawn.
    if (entities != null && !entities.isEmpty()) {
      newService().remove(entities, who, newRemoveCallback());
    }
  }
  
  @Override
  public void save() {
    save(getCommand().getWho());
  }
  
  protected void save(int who) {
    List<UserCredit> entities = getNavigator().getEntities();

    // The whole loaded list is sent, not only the changed entries. A null or empty list sends
    // nothing.
    if (entities != null && !entities.isEmpty()) {
      newService().update(entities, who, newSaveCallback());
    }
  }
  
  class SaveCallback implements AsyncCallback<Void> {

    @Override
    public void onFailure(Throwable e) {
      // A failed save is only logged, and the view is redrawn from the unchanged local list.
      Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
      refreshView();
    }

    @Override
    public void onSuccess(Void v) {
      postSave();
    }

  }

  class RemoveCallback implements AsyncCallback<Void> {

    @Override
    public void onFailure(Throwable e) {
      // A failure is only logged. postRemove does not run, so the selection stays in the local
      // list.
      Log.e("remove", e.getClass().getName() + ":\n" + e.getMessage());
      refreshView();
    }

    @Override
    public void onSuccess(Void v) {
      postRemove();
    }

  }
}
