/*
 * Site-specific entity controller that gets its Site either from the command's entity extra or by
 * an asynchronous load by id. It sends creates and updates through a new site service on each
 * call. Each call is paired with a callback. On success the callback hands the result to the base
 * controller's postLoad, postCreate or postUpdate hooks. On failure it logs the message and either
 * redraws the view or finishes loading with no entity.
 */
package com.galravan.android.subsystem.site.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.site.model.SiteServiceUtil;
import com.galravan.common.client.subsystem.site.model.SiteServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Site;

public abstract class AbstractSiteController extends AbstractEntityController<Site> implements SiteController {





	@Override
	protected void create(Site entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}



	/**
	 * There are three cases. An entity extra with no id becomes a new entity, and one with an id
	 * becomes the existing entity; both finish at once with postLoad. With no entity extra, an id
	 * extra starts a remote load. With neither extra, postLoad runs at once and nothing is set.
	 */
	protected void initEntity() {
		Site e = (Site) getCommand().getEntityExtra();
		if (e != null) {
			if (e.getId() == null) {
				setNewEntity(e);
			} else {
				setEntity(e);
			}
			postLoad();
		} else {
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
		// Any entity without an id counts as new, whatever the base class would say; only entities
		// with an id reach the base check.
		return entity.getId() == null ? true : super.isNewEntity();
	}



	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<Site> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Site> newLoadCallback() {
		return new LoadCallback();
	}

	protected SiteServiceAsync newService() {
		return SiteServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(Site entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}

	class LoadCallback implements AsyncCallback<Site> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null message into "null" instead of throwing. postLoad still
			// runs, so loading ends without a result.
			Log.e("load()", String.valueOf(caught.getMessage()));
			postLoad();
		}

		@Override
		public void onSuccess(Site result) {
			postLoad(result);
		}

	}

	class CreationCallback implements AsyncCallback<Site> {

		@Override
		public void onFailure(Throwable caught) {
			// A failed create leaves the entity unchanged and only redraws the view.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Site result) {
			postCreate(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		/**
		 * Only success ends in postUpdate; a failure is logged and the view redrawn.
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

}
