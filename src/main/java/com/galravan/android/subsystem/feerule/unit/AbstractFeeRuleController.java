/*
 * Drives loading, creating and updating a FeeRule through an asynchronous service, and turns each
 * service reply into a call back into the base entity controller. load() delegates to
 * initEntity(). That method uses an entity passed on the command, or fetches one by id, or goes on
 * with nothing; in every case loading ends in a postLoad call. Each operation asks newService()
 * and a callback factory for fresh objects, so subclasses can swap either. Failures are logged,
 * and for create and update the view is refreshed instead of running the post step.
 */
package com.galravan.android.subsystem.feerule.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.feerule.model.FeeRuleServiceUtil;
import com.galravan.common.client.subsystem.feerule.model.FeeRuleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.FeeRule;

public abstract class AbstractFeeRuleController extends
AbstractEntityController<FeeRule>
implements
FeeRuleController {

  /**
   * On failure it logs and redraws the view; on success it passes the entity returned by the
   * service to postCreate.
   */
  class CreationCallback
  implements
  AsyncCallback<FeeRule> {

    @Override
    public void onFailure(Throwable caught) {
      // String.valueOf turns a null exception message into the text "null" before it is logged.
      Log.e("create(entity)", String.valueOf(caught.getMessage()));
      refreshView();
    }

    @Override
    public void onSuccess(FeeRule result) {
      postCreate(result);
    }

  }

  /**
   * Failure calls the no-argument postLoad, so loading still completes, only without a fetched
   * entity.
   */
  class LoadCallback
  implements
  AsyncCallback<FeeRule> {

    @Override
    public void onFailure(Throwable caught) {
      Log.e("load()", String.valueOf(caught.getMessage()));
      postLoad();
    }

    @Override
    public void onSuccess(FeeRule result) {
      postLoad(result);
    }

  }

  class UpdateCallback
  implements
  AsyncCallback<Void> {

    /**
     * A failed update only logs and refreshes the view; postUpdate() runs only on success.
     */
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

  @Override
  protected void create(FeeRule entity, int who) {
    newService().create(entity, who, newCreationCallback());
  }

  protected void initEntity() {
    FeeRule extra = null;
    extra = (FeeRule) getCommand().getEntityExtra();
    if (extra != null) {
      // An extra without an id is treated as unsaved and becomes the new entity; one with an id is
      // set as an existing record.
      if (extra.getId() == null) {
        setNewEntity(extra);
      } else {
        setEntity(extra);
      }
      postLoad();
    } else {
      Long id = null;
      id = (Long) getCommand().getEntityIdExtra();
      // With neither an entity nor an id there is nothing to fetch, so loading finishes at once.
      if (id != null) {
        newService().load(id, getCommand().getWho(), newLoadCallback());
      } else {
        postLoad();
      }
    }
  }

  @Override
  protected boolean isNewEntity() {
    // A null id always counts as new; otherwise the base class decides.
    return entity.getId() == null ? true : super.isNewEntity();
  }

  @Override
  protected void load() {
    initEntity();
  }

  protected AsyncCallback<FeeRule> newCreationCallback() {
    return new CreationCallback();
  }

  protected AsyncCallback<FeeRule> newLoadCallback() {
    return new LoadCallback();
  }

  protected FeeRuleServiceAsync newService() {
    return FeeRuleServiceUtil.newService();
  }

  protected AsyncCallback<Void> newUpdateCallback() {
    return new UpdateCallback();
  }

  @Override
  protected void update(FeeRule entity, int who) {
    newService().update(entity, who, newUpdateCallback());
  }

}
