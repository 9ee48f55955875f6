/*
 * Loads, creates and updates one favorite through an asynchronous service. load() resolves the
 * entity from the command: an entity passed in directly, an id fetched from the service, or
 * neither. create and update send the entity off. Each request gets a callback that reports back
 * through postLoad, postCreate, postUpdate or refreshView.
 */
package com.galravan.android.subsystem.infofavorite.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.infofavorite.model.InfoFavoriteServiceUtil;
import com.galravan.common.client.subsystem.infofavorite.model.InfoFavoriteServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.InfoFavorite;

public abstract class AbstractInfoFavoriteController extends AbstractEntityController<InfoFavorite> implements
		InfoFavoriteController {

	@Override
	protected void create(InfoFavorite entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {
		// An entity extra takes precedence over an id extra; the id is read only when no entity
		// was passed.
		InfoFavorite favorite = (InfoFavorite) getCommand().getEntityExtra();
		
		if (favorite != null) {
			// A passed entity with a null id has not been stored yet, so it is registered as new
			// rather than existing.
			if (favorite.getId() == null) {
				setNewEntity(favorite);
			} else {
				setEntity(favorite);
			}
			postLoad();
		} else {
			Long id = (Long) getCommand().getEntityIdExtra();
			if (id != null) {
				newService().load(id, getCommand().getWho(), newLoadCallback());
			} else {
				// With neither extra present, postLoad runs with no entity set.
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// A null id always counts as new; only stored entities defer to the superclass check.
		if (entity.getId() == null) {
			return true;
		} else {
			return super.isNewEntity();
		}
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<InfoFavorite> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<InfoFavorite> newLoadCallback() {
		return new LoadCallback();
	}

	protected InfoFavoriteServiceAsync newService() {
		return InfoFavoriteServiceUtil.newService();
	}
	
	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(InfoFavorite entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class UpdateCallback implements AsyncCallback<Void> {

		public void onFailure(Throwable caught) {
			// A failed update only redraws the view; postUpdate runs only on success.
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

	class LoadCallback implements AsyncCallback<InfoFavorite> {

		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// Calls postLoad even on failure, so the load flow still completes, just without a
			// fetched entity.
			postLoad();
		}

		public void onSuccess(InfoFavorite result) {
			postLoad(result);
		}

	}

	class CreationCallback implements AsyncCallback<InfoFavorite> {

		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			// A failed create leaves postCreate uncalled and only redraws the view with the
			// current entity.
			refreshView();
		}

		public void onSuccess(InfoFavorite result) {
			postCreate(result);
		}

	}

}
