/*
 * Drives a single ExpressFee through create, load and update by calling the asynchronous
 * ExpressFee service and passing each reply on to the base controller. Loading uses the entity
 * carried in the command if there is one; otherwise it fetches the entity by the command's id.
 * Every load path ends in postLoad. Callbacks come from overridable factory methods, one per call.
 * Each failure is logged and then either finishes loading or redraws the view.
 */
package com.galravan.android.subsystem.expressfee.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.expressfee.model.ExpressFeeServiceUtil;
import com.galravan.common.client.subsystem.expressfee.model.ExpressFeeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ExpressFee;

/**
 * Контроллер экземпляра ExpressFee.
 * AbstractExpressFeeController
 * 
 */
public abstract class AbstractExpressFeeController extends AbstractEntityController<ExpressFee> implements ExpressFeeController {

	@Override
	protected void create(ExpressFee entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}

	@Override
	protected void load() {
		initEntity();
	}

	/**
	 * Берет сущность из команды либо загружает ее по идентификатору из команды.
	 */
	protected void initEntity() {

		ExpressFee loaded = (ExpressFee) getCommand().getEntityExtra();
		// An entity carried in the command skips the service round trip. A null id marks it as not
		// yet saved, so it goes to setNewEntity instead of setEntity.
		if (loaded != null) {

			if (loaded.getId() == null) {
				setNewEntity(loaded);
			} else {
				setEntity(loaded);
			}
			postLoad();
		} else {
			Long id = (Long) getCommand().getEntityIdExtra();
			if (id != null) {
				newService().load(id, getCommand().getWho(), newLoadCallback());
			} else {
				// With neither an entity nor an id, postLoad runs with nothing loaded, and the
				// base controller decides what to show.
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// A null id always counts as new; only a non-null id defers to the base class.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	class LoadCallback implements AsyncCallback<ExpressFee> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// Failure still calls postLoad, so loading finishes instead of being left waiting.
			postLoad();
		}

		@Override
		public void onSuccess(final ExpressFee entity) {
			postLoad(entity);
		}

	}

	class CreationCallback implements AsyncCallback<ExpressFee> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(final ExpressFee result) {
			postCreate(result);
		}

	}

	protected AsyncCallback<ExpressFee> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<ExpressFee> newLoadCallback() {
		return new LoadCallback();
	}

	protected ExpressFeeServiceAsync newService() {
		return ExpressFeeServiceUtil.newService();
	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// On a failed update, postUpdate is skipped and the view is only redrawn with the
			// current entity.
			refreshView();
		}

		@Override
		public void onSuccess(final Void result) {
			postUpdate();
		}

	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(ExpressFee entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

}
