/*
 * Loads, creates and updates one InfoCategory through the asynchronous service; each call gets a
 * fresh service from InfoCategoryServiceUtil and a fresh callback. load reads the command. An
 * entity carried in the command is used as is, and counts as new when it has no id. Otherwise an
 * id in the command starts a server load, and with neither, postLoad runs with no entity.
 * Callbacks route results to postLoad, postCreate and postUpdate, and failures are logged; a
 * failed load still calls postLoad, while a failed create refreshes the view.
 */
package com.galravan.android.subsystem.infocategory.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.infocategory.model.InfoCategoryServiceUtil;
import com.galravan.common.client.subsystem.infocategory.model.InfoCategoryServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.InfoCategory;

/**
 * Абстрактный класс - контроллер представления InfoCategory
 *
 */
public abstract class AbstractInfoCategoryController extends AbstractEntityController<InfoCategory> implements
		InfoCategoryController {

	@Override
	protected void create(InfoCategory entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	protected void initEntity() {
		InfoCategory entity = (InfoCategory) getCommand().getEntityExtra();
		if (entity != null) {
			//клиентский режим
			if (entity.getId() == null) {
				// An entity without an id is treated as not yet stored.
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			// When the entity comes with the command, loading finishes at once, without a server
			// call.
			postLoad();
		} else {
			//серверный режим
			Long id = (Long) getCommand().getEntityIdExtra();
			if (id != null) {
				newService().load(id, getCommand().getWho(), newLoadCallback());
			} else {
				postLoad();
			}
		}
	}
	
	@Override
	protected boolean isNewEntity() {
		// Expects entity to be set; no id always means new, while an id leaves the choice to the
		// superclass.
		Long id = entity.getId();
		if (id == null) {
			return true;
		} else {
			return super.isNewEntity();
		}
	}
	
	@Override
	protected void load() {
		initEntity();
	}

	class CreationCallback implements AsyncCallback<InfoCategory> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf logs a null message as the text "null".
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(InfoCategory result) {
			postCreate(result);
		}

	}

	protected AsyncCallback<InfoCategory> newCreationCallback() {
		return new CreationCallback();
	}

	class LoadCallback implements AsyncCallback<InfoCategory> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still ends through postLoad, just as when no id was given.
			postLoad();
		}

		@Override
		public void onSuccess(InfoCategory result) {
			postLoad(result);
		}

	}

	protected AsyncCallback<InfoCategory> newLoadCallback() {
		return new LoadCallback();
	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// On a failed update, the view is refreshed with the current entity.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	protected InfoCategoryServiceAsync newService() {
		return InfoCategoryServiceUtil.newService();
	}

	@Override
	protected void update(InfoCategory entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	
}
