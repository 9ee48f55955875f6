/*
 * Controller for a list of couriers. It opens browse and edit screens by starting an activity from
 * a Command, and it loads data through a navigator that it creates lazily. Removes and saves go to
 * an async courier service. The navigator reports back through onChange, which hides the progress
 * indicator shown by load and then redraws. Service replies arrive in RemoveCallback or
 * SaveCallback: success trims the list or redraws, and failure logs the error and redraws.
 */
package com.galravan.android.subsystem.courier.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.courier.model.CourierServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.courier.model.CourierServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Courier;

public abstract class AbstractCourierSetController extends AbstractEntitySetController<Courier> implements CourierSetController, NavigatorListener<Courier> {

  /**
   * Always read through getNavigator, which creates and wires this field on first use.
   */
  private CourierNavigator navigator;

  @Override
  public void browse(Courier entity) {
    getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
  }

  /**
   * The command keeps the caller's who, targets "CourierPlace" with the given what code, and
   * carries both the entity and its id; browse passes 101 and edit passes 102.
   */
  protected Command buildEntityCommand(Courier entity, int what) {
    Command result = new Command(getCommand().getWho(), "CourierPlace", what);
    result.setEntityExtra(entity);
    result.setEntityIdExtra(entity.getId());
    return result;
  }

  @Override
  public void edit(Courier entity) {
    getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
  }

  @Override
  public CourierNavigator getNavigator() {
    // The listener and command are set only once, so the navigator keeps the command that was
    // current at the first call.
    if (navigator == null) {
      navigator = newNavigator();
      navigator.setListener(this);
      navigator.setCommand(getCommand());
    }
    return navigator;
  }

  @Override
  protected void load() {
    // The progress indicator shown here is hidden in onChange once the navigator reports the
    // refreshed data.
    showProgress();
    getNavigator().refresh();
  }

  protected CourierNavigator newNavigator() {
    return new CourierGenericNavigator();
  }

  protected AsyncCallback<Void> newRemoveCallback() {
    return new RemoveCallback();
  }

  protected AsyncCallback<Void> newSaveCallback() {
    return new SaveCallback();
  }

  public CourierServiceAsync newService() {
    return CourierServiceUtil.newService();
  }

  @Override
  public void onChange(Navigator<Courier> source) {
    hideProgress();
    refreshView();
  }

  /**
   * removeAll drops every loaded entity equal to a selected one, and setEntities stores the result
   * back into the navigator.
   */
  protected void postRemove() {
    List<Courier> oldEntities = getNavigator().getEntities();
    oldEntities.removeAll(getNavigator().getSelected());
    getNavigator().setEntities(oldEntities);
  }

  protected void postSave() {
    refreshView();
  }

  @Override
  public void remove() {
    remove(getCommand().getWho());
  }

  protected void remove(int who) {
    List<Courier> selected = getNavigator().getSelected();
    // A null or empty selection sends nothing, so no callback runs and the view is not refreshed.
    if (selected != null && !selected.isEmpty()) {
      newService().remove(selected, who, newRemoveCallback());
    }
  }

  @Override
  public void save() {
    save(getCommand().getWho());
  }

  protected void save(int who) {
    List<Courier> entities = getNavigator().getEntities();
    // Every loaded entity is sent, not only the selected ones; a null or empty list sends nothing.
    if (entities != null && !entities.isEmpty()) {
      newService().update(entities, who, newSaveCallback());
    }
  }

  /**
   * Failures are only logged and leave the local list as it is; the list is trimmed only when the
   * remote remove succeeds.
   */
  class RemoveCallback implements AsyncCallback<Void> {

    @Override
    public void onFailure(Throwable caught) {
      // The log message is the exception class name, a newline, then the exception message.
      Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
      refreshView();
    }

    @Override
    public void onSuccess(Void result) {
      postRemove();
    }

  }

  /**
   * On success it redraws through postSave; on failure it logs the error and redraws, and the
   * local list is left unchanged.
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

}
