/*
 * Drives a single HistoryPlan. load() takes the entity from the command's extras or fetches it
 * through the async service. create and update send the entity through a fresh service and pass
 * callbacks. On success, the callbacks hand results to the base hooks postLoad, postCreate or
 * postUpdate. On failure, they log the error and either finish loading or redraw the view.
 */
package com.galravan.android.subsystem.historyplan.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.historyplan.model.HistoryPlanServiceUtil;
import com.galravan.common.client.subsystem.historyplan.model.HistoryPlanServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.HistoryPlan;

public abstract class AbstractHistoryPlanController extends AbstractEntityController<HistoryPlan> implements HistoryPlanController {
  
  @Override
  protected void create(HistoryPlan entity, int mode) {
    newService().create(entity, mode, newCreationCallback());
  }
  
  @Override
  protected boolean isNewEntity() {
    // An entity without an id counts as new whatever the base class says; once it has an id, the
    // base class decides.
    return entity.getId() == null ? true : super.isNewEntity();
  }
  
  @Override
  protected void load() {
    initEntity();
  }
  
  @Override
  protected void update(HistoryPlan entity, int mode) {
    newService().update(entity, mode, newUpdateCallback());
  }
  
  protected AsyncCallback<HistoryPlan> newCreationCallback() {
    return new CreationCallback();
  }

  protected AsyncCallback<HistoryPlan> newLoadCallback() {
    return new LoadCallback();
  }

  protected HistoryPlanServiceAsync newService() {
    return HistoryPlanServiceUtil.newService();
  }
  
  protected AsyncCallback<Void> newUpdateCallback() {
    return new UpdateCallback();
  }

  protected void initEntity() {
    // Sources are tried in order: a full entity extra first, then an id extra, then neither.
    HistoryPlan entityExtra = (HistoryPlan) getCommand().getEntityExtra();
    if (entityExtra != null) {
      // An entity passed without an id is treated as one still to be created.
      if (entityExtra.getId() == null) {
        setNewEntity(entityExtra);
      } else {
        setEntity(entityExtra);
      }
      postLoad();
    } else {
      Long idExtra = (Long) getCommand().getEntityIdExtra();
      if (idExtra != null) {
        // The load is asynchronous, so postLoad runs later from LoadCallback instead of here.
        newService().load(idExtra, getCommand().getWho(), newLoadCallback());
      } else {
        // With neither extra present, loading finishes with no entity set from the command.
        postLoad();
      }
    }
    
  }

  class LoadCallback implements AsyncCallback<HistoryPlan> {

    @Override
    public void onFailure(Throwable caught) {
      // String.valueOf turns a null message into the text "null" instead of throwing.
      Log.e("load()", String.valueOf(caught.getMessage()));
      // Loading still finishes on failure, but without an entity.
      postLoad();
    }

    @Override
    public void onSuccess(HistoryPlan result) {
      postLoad(result);
    }

  }

  class UpdateCallback implements AsyncCallback<Void> {

    @Override
    public void onFailure(Throwable caught) {
      Log.e("update(entity)", String.valueOf(caught.getMessage()));
      // A failed update only redraws the view; postUpdate runs only on success.
      refreshView();
    }

    @Override
    public void onSuccess(Void result) {
      postUpdate();
    }

  }

  class CreationCallback implements AsyncCallback<HistoryPlan> {

    @Override
    public void onFailure(Throwable caught) {
      Log.e("create(entity)", String.valueOf(caught.getMessage()));
      // As with updates, a failed create only redraws the view.
      refreshView();
    }

    @Override
    public void onSuccess(HistoryPlan result) {
      postCreate(result);
    }

  }
  
}
