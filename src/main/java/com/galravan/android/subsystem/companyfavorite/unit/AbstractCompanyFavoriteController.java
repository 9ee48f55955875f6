/*
 * Loads, creates and updates a single company favorite through an asynchronous service. load()
 * reads the launching command: an attached entity is used directly, an attached id is fetched from
 * the service, and otherwise loading finishes empty. Each service call gets its own callback
 * object, which hands the result back to the base controller's postLoad, postCreate or postUpdate
 * hooks.
 */
package com.galravan.android.subsystem.companyfavorite.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.companyfavorite.model.CompanyFavoriteServiceUtil;
import com.galravan.common.client.subsystem.companyfavorite.model.CompanyFavoriteServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.CompanyFavorite;

public abstract class AbstractCompanyFavoriteController extends AbstractEntityController<CompanyFavorite>
    implements CompanyFavoriteController {

  protected void initEntity() {
    CompanyFavorite entity = (CompanyFavorite) getCommand().getEntityExtra();
    if (entity != null) {
      // An attached entity with no id counts as new, so a later save creates it rather than
      // updating it.
      if (entity.getId() == null) {
        setNewEntity(entity);
      } else {
        setEntity(entity);
      }
      postLoad();
    } else {
      // Only reached when no entity is attached; an id starts an asynchronous fetch, and postLoad
      // then runs from the callback.
      Long id = (Long) getCommand().getEntityIdExtra();
      if (id != null) {
        newService().load(id, getCommand().getWho(), newLoadCallback());
      } else {
        // With neither an entity nor an id, loading completes with no entity.
        postLoad();
      }
    }
  }

  @Override
  protected boolean isNewEntity() {
    // A missing id always means new; an entity with an id defers to the superclass rule.
    return entity.getId() == null ? true : super.isNewEntity();
  }

  @Override
  protected void create(CompanyFavorite entity, int who) {
    newService().create(entity, who, newCreationCallback());
  }

  @Override
  protected void load() {
    initEntity();
  }

  @Override
  protected void update(CompanyFavorite entity, int who) {
    newService().update(entity, who, newUpdateCallback());
  }

  /**
   * Each call builds a new service instance through the utility class.
   */
  protected CompanyFavoriteServiceAsync newService() {
    return CompanyFavoriteServiceUtil.newService();
  }

  protected AsyncCallback<CompanyFavorite> newCreationCallback() {
    return new CreationCallback();
  }

  protected AsyncCallback<CompanyFavorite> newLoadCallback() {
    return new LoadCallback();
  }

  protected AsyncCallback<Void> newUpdateCallback() {
    return new UpdateCallback();
  }

  class CreationCallback implements AsyncCallback<CompanyFavorite> {
    public void onFailure(Throwable oops) {
      // String.valueOf logs a null message as the text "null".
      Log.e("create(entity)", String.valueOf(oops.getMessage()));
      refreshView();
    }

    public void onSuccess(CompanyFavorite entity) {
      postCreate(entity);
    }
  }

  class LoadCallback implements AsyncCallback<CompanyFavorite> {
    public void onFailure(Throwable oops) {
      Log.e("load()", String.valueOf(oops.getMessage()));
      // A failed fetch still completes loading, with no entity.
      postLoad();
    }

    public void onSuccess(CompanyFavorite entity) {
      postLoad(entity);
    }
  }

  class UpdateCallback implements AsyncCallback<Void> {
    /**
     * postUpdate runs on success only; a failure is logged and the view redrawn.
     */
    public void onFailure(Throwable oops) {
      Log.e("update(entity)", String.valueOf(oops.getMessage()));
      refreshView();
    }

    public void onSuccess(Void ignore) {
      postUpdate();
    }
  }

}
