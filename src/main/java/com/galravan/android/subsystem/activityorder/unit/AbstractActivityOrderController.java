/*
 * Loads, creates and updates one activity order through an asynchronous service and routes each
 * reply back into the base controller's post steps. load chooses a source through initEntity: an
 * order carried by the command, an id to fetch from the service, or nothing. create and update
 * build a fresh service and callback on each call. On success the callbacks continue with
 * postCreate, postLoad or postUpdate; on failure they log the error and either redraw the view or
 * finish loading without a result.
 */
package com.galravan.android.subsystem.activityorder.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.common.client.subsystem.activityorder.model.ActivityOrderServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ActivityOrder;

public abstract class AbstractActivityOrderController extends
    AbstractEntityController<ActivityOrder> implements ActivityOrderController {

  @Override
  protected void create(ActivityOrder entity, int flag) {
    ActivityOrderServiceAsync service = newService();
    AsyncCallback<ActivityOrder> callback = newCreationCallback();
    service.create(entity, flag, callback);
  }

  /**
   * An entity passed with the command wins over an id, and an entity without an id is treated as
   * new. Every path ends in a postLoad call, either at once or from LoadCallback, so loading
   * completes even when the command carries neither.
   */
  protected void initEntity() {
    ActivityOrder originalEntity = (ActivityOrder) getCommand()
        .getEntityExtra();
    if (originalEntity != null) {
      if (originalEntity.getId() == null) {
        setNewEntity(originalEntity);
      } else {
        setEntity(originalEntity);
      }
      postLoad();
    } else {
      // The id is cast to Long, so the command must carry a Long or null here.
      Long id = (Long) getCommand().getEntityIdExtra();
      if (id != null) {
        ActivityOrderServiceAsync service = newService();
        AsyncCallback<ActivityOrder> callback = newLoadCallback();
        // The command's getWho value is passed to the service together with the id.
        service.load(id, getCommand().getWho(), callback);
      } else {
        postLoad();
      }
    }
  }

  @Override
  protected boolean isNewEntity() {
    // entity must be set before this runs. A null id always counts as new; otherwise the base
    // class decides.
    Long id = entity.getId();
    if (null == id) {
      return true;
    } else {
      return super.isNewEntity();
    }
  }

  @Override
  protected void load() {
    initEntity();
  }

  protected AsyncCallback<ActivityOrder> newCreationCallback() {
    return new CreationCallback();
  }

  protected AsyncCallback<ActivityOrder> newLoadCallback() {
    return new LoadCallback();
  }

  protected ActivityOrderServiceAsync newService() {
    return ActivityOrderServiceUtil.newService();
  }

  protected AsyncCallback<Void> newUpdateCallback() {
    return new UpdateCallback();
  }

  @Override
  protected void update(ActivityOrder entity, int flag) {
    ActivityOrderServiceAsync service = newService();
    AsyncCallback<Void> callback = newUpdateCallback();
    service.update(entity, flag, callback);
  }

  class CreationCallback implements AsyncCallback<ActivityOrder> {

    @Override
    public void onFailure(Throwable caught) {
      // String.valueOf turns a null message into the text null instead of failing.
      Log.e("create(entity)", String.valueOf(caught.getMessage()));
      // Redraws the view with the unchanged entity after a failed create.
      refreshView();
    }

    @Override
    public void onSuccess(ActivityOrder result) {
      postCreate(result);
    }
  }

  class LoadCallback implements AsyncCallback<ActivityOrder> {
    @Override
    public void onFailure(Throwable caught) {
      Log.e("load()", String.valueOf(caught.getMessage()));
      // Calls postLoad without a result, so the load step still completes after a failed fetch.
      postLoad();
    }

    @Override
    public void onSuccess(ActivityOrder result) {
      postLoad(result);
    }
  }

  /**
   * A failed update is logged and the view is redrawn; only success ends in postUpdate().
   */
  class UpdateCallback implements AsyncCallback<Void> {
    @Override
    public void onFailure(Throwable caught) {
      Log.e("update(entity)", String.valueOf(caught.getMessage()));
      refreshView();
    }

    @Override
    public void onSuccess(Void result) {
      postUpdate();
    }
  }

}
