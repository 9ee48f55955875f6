/*
 * Controller for a list of UserLog entries. It drives a lazily built navigator for loading and
 * selection, opens single entries as new activities, and sends bulk updates and removals to the
 * user-log service. Loading shows progress and refreshes the navigator, which reports back through
 * onChange to hide progress and redraw. Service results arrive through SaveCallback and
 * RemoveCallback. Their failure paths log the error and redraw, and their success paths call
 * overridable post steps.
 */
package com.galravan.android.subsystem.userlog.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.userlog.model.UserLogServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.userlog.model.UserLogServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.UserLog;

/**
 * 表示日志信息集合单元的控制器的顶级抽象。
 * 
 * 
 */
public abstract class AbstractUserLogSetController extends AbstractEntitySetController<UserLog> implements
    UserLogSetController, NavigatorListener<UserLog> {

  private UserLogNavigator navigator;

  public UserLogServiceAsync newService() {
    return UserLogServiceUtil.newService();
  }

  @Override
  public UserLogNavigator getNavigator() {
    // The navigator is built once, wired to this controller as listener and given the current
    // command, whose who value its queries send.
    if (navigator == null) {
      navigator = newNavigator();
      navigator.setListener(this);
      navigator.setCommand(getCommand());
    }
    return navigator;
  }

  protected UserLogNavigator newNavigator() {
    return new UserLogGenericNavigator();
  }

  @Override
  protected void load() {
    showProgress();
    getNavigator().refresh();
  }

  @Override
  public void onChange(Navigator<UserLog> source) {
    hideProgress();
    refreshView();
  }

  @Override
  public void browse(UserLog entity) {
    Command command = buildEntityCommand(entity, 101);
    getContext().startActivity(command.getIntent());

  }

  /**
   * Keeps the caller's who, targets "UserLogPlace", which the subsystem routes to the single-entry
   * dispatcher, and carries both the entity and its id. Browse passes what 101 and edit passes
   * 102. A null entity fails at getId.
   */
  protected Command buildEntityCommand(UserLog entity, int what) {
    Command result = new Command(getCommand().getWho(), "UserLogPlace", what);
    result.setEntityExtra(entity);
    result.setEntityIdExtra(entity.getId());
    return result;
  }

  @Override
  public void edit(UserLog entity) {
    Command command = buildEntityCommand(entity, 102);
    getContext().startActivity(command.getIntent());
  }

  @Override
  public void save() {
    save(getCommand().getWho());
  }

  protected void save(int who) {
    // Sends every loaded entry, not only the selection, and makes no call when the list is null or
    // empty.
    List<UserLog> entities = getNavigator().getEntities();
    if (entities != null && !entities.isEmpty()) {
      AsyncCallback<Void> callback = newSaveCallback();
      newService().update(entities, who, callback);
    }
  }

  protected AsyncCallback<Void> newSaveCallback() {
    return new SaveCallback();
  }

  protected void postSave() {
    refreshView();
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
  public void remove() {
    remove(getCommand().getWho());
  }

  protected void remove(int who) {
    List<UserLog> selected = getNavigator().getSelected();
    if (selected != null && !selected.isEmpty()) {
      AsyncCallback<Void> callback = newRemoveCallback();
      newService().remove(selected, who, callback);
    }
  }

  protected AsyncCallback<Void> newRemoveCallback() {
    return new RemoveCallback();
  }

  /**
   * After a successful remove, the list is trimmed locally by the current selection rather than
   * reloaded from the service.
   */
  protected void postRemove() {
    List<UserLog> entities = getNavigator().getEntities();
    entities.removeAll(getNavigator().getSelected());
    getNavigator().setEntities(entities);
  }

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
