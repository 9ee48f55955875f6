/*
 * Loads, creates and updates a single InfoClassification through the asynchronous service. load()
 * uses the command's extras to decide whether an entity is already in hand, must be fetched by id,
 * or is absent, and every path ends in postLoad. Create and update send the entity with the who
 * value. Their callbacks pass success to postCreate or postUpdate, and on failure they log the
 * error and redraw the view.
 */
package com.galravan.android.subsystem.infoclassification.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.infoclassification.model.InfoClassificationServiceUtil;
import com.galravan.common.client.subsystem.infoclassification.model.InfoClassificationServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.InfoClassification;

public abstract class AbstractInfoClassificationController extends AbstractEntityController<InfoClassification> implements InfoClassificationController {

  @Override
  protected void create(InfoClassification entity, int who) {
    newService().create(entity, who, newCreationCallback());
  }

  protected void initEntity() {
    // An entity passed in the command takes precedence over an id: an entity without an id is
    // treated as new and one with an id as existing, and neither case calls the service.
    InfoClassification entityExtra = (InfoClassification) getCommand().getEntityExtra();
    if (entityExtra != null) {
      if (entityExtra.getId() == null) {
        setNewEntity(entityExtra);
      } else {
        setEntity(entityExtra);
      }
      postLoad();
    } else {
      Long entityIdExtra = (Long) getCommand().getEntityIdExtra();
      if (entityIdExtra != null) {
        // Both callback outcomes end in postLoad, with the fetched entity on success and with none
        // on failure.
        newService().load(entityIdExtra, getCommand().getWho(), newLoadCallback());
      } else {
        // With neither extra, loading finishes without setting an entity here.
        postLoad();
      }
    }
  }

  @Override
  protected boolean isNewEntity() {
    // An entity without an id is always new; otherwise the base class decides.
    return entity.getId() == null ? true : super.isNewEntity();
  }

  @Override
  protected void load() {
    initEntity();
  }

  protected AsyncCallback<InfoClassification> newCreationCallback() {
    return new CreationCallback();
  }

  protected AsyncCallback<InfoClassification> newLoadCallback() {
    return new LoadCallback();
  }

  protected InfoClassificationServiceAsync newService() {
    return InfoClassificationServiceUtil.newService();
  }

  protected AsyncCallback<Void> newUpdateCallback() {
    return new UpdateCallback();
  }

  @Override
  protected void update(InfoClassification entity, int who) {
    newService().update(entity, who, newUpdateCallback());
  }

  class CreationCallback implements AsyncCallback<InfoClassification> {

    @Override
    public void onFailure(Throwable caught) {
      // String.valueOf turns a null message into the text null rather than passing null to the
      // log.
      Log.e("create(entity)", String.valueOf(caught.getMessage()));
      refreshView();
    }

    @Override
    public void onSuccess(InfoClassification entity) {
      postCreate(entity);
    }

  }

  class LoadCallback implements AsyncCallback<InfoClassification> {

    @Override
    public void onFailure(Throwable caught) {
      Log.e("load()", String.valueOf(caught.getMessage()));
      postLoad();
    }

    @Override
    public void onSuccess(InfoClassification entity) {
      postLoad(entity);
    }

  }

  class UpdateCallback implements AsyncCallback<Void> {

    @Override
    public void onFailure(Throwable caught) {
      Log.e("update(entity)", String.valueOf(caught.getMessage()));
      refreshView();
    }

    @Override
    public void onSuccess(Void unit) {
      postUpdate();
    }

  }

}
