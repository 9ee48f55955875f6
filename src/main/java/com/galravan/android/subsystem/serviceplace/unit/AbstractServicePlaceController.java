/*
 * Loads, creates and updates a single service place through a newly built asynchronous service.
 * load calls initEntity, which prefers an entity passed in the command, then an id to fetch
 * remotely, and otherwise finishes with no entity. Each callback logs its failure message.
 * Successes go to postLoad, postCreate or postUpdate. Failed creates and updates redraw the view,
 * while a failed load still calls postLoad.
 */
package com.galravan.android.subsystem.serviceplace.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.serviceplace.model.ServicePlaceServiceUtil;
import com.galravan.common.client.subsystem.serviceplace.model.ServicePlaceServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ServicePlace;

public abstract class AbstractServicePlaceController extends AbstractEntityController<ServicePlace> implements ServicePlaceController {

  @Override
  protected void create(ServicePlace entity, int who) {
    newService().create(entity, who, newCreationCallback());
  }

  protected void initEntity() {
    // An entity without an id counts as new and one with an id as existing; either way, loading
    // ends immediately without a remote call.
    ServicePlace entity = (ServicePlace) getCommand().getEntityExtra();
    if (entity != null) {
      if (entity.getId() == null) {
        setNewEntity(entity);
      } else {
        setEntity(entity);
      }
      postLoad();
      return;
    }

    // The id extra is cast to Long, so it must have been stored as a Long or null.
    Long id = (Long) getCommand().getEntityIdExtra();
    if (id != null) {
      newService().load(id, getCommand().getWho(), newLoadCallback());
    } else {
      // With neither an entity nor an id, loading still ends so the controller does not wait
      // forever.
      postLoad();
    }

  }

  @Override
  protected boolean isNewEntity() {
    // A missing id always means new; only when an id exists does the inherited check decide.
    return entity.getId() == null ? true : super.isNewEntity();
  }

  @Override
  protected void load() {
    initEntity();
  }

  protected AsyncCallback<ServicePlace> newCreationCallback() {
    return new CreationCallback();
  }

  protected AsyncCallback<ServicePlace> newLoadCallback() {
    return new LoadCallback();
  }

  protected ServicePlaceServiceAsync newService() {
    // A new service proxy is obtained on every call.
    return ServicePlaceServiceUtil.newService();
  }

  protected AsyncCallback<Void> newUpdateCallback() {
    return new UpdateCallback();
  }

  @Override
  protected void update(ServicePlace entity, int who) {
    newService().update(entity, who, newUpdateCallback());
  }

  class LoadCallback implements AsyncCallback<ServicePlace> {

    @Override
    public void onFailure(Throwable caught) {
      // String.valueOf turns a null message into the text "null" rather than failing.
      Log.e("load()", String.valueOf(caught.getMessage()));
      // The no-result postLoad still runs so the load completes after a failure.
      postLoad();
    }

    @Override
    public void onSuccess(ServicePlace result) {
      postLoad(result);
    }

  }

  class UpdateCallback implements AsyncCallback<Void> {

    @Override
    public void onFailure(Throwable caught) {
      Log.e("update(entity)", String.valueOf(caught.getMessage()));
      // postUpdate runs only on success; the failure is logged and the view redrawn.
      refreshView();
    }

    @Override
    public void onSuccess(Void result) {
      postUpdate();
    }

  }

  class CreationCallback implements AsyncCallback<ServicePlace> {

    @Override
    public void onFailure(Throwable caught) {
      Log.e("create(entity)", String.valueOf(caught.getMessage()));
      // The view is redrawn with the unchanged entity after a failed create.
      refreshView();
    }

    @Override
    public void onSuccess(ServicePlace result) {
      postCreate(result);
    }

  }

}
