/*
 * Drives an ExpressRule through the remote service. load() resolves the entity either from the
 * command's attached entity or by fetching it by id, while create and update send it
 * asynchronously. Each call builds a fresh service through newService() and a fresh callback. The
 * inner callbacks pass results on to postLoad, postCreate or postUpdate, or log the error and
 * refresh the view on failure.
 */
package com.galravan.android.subsystem.expressrule.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.expressrule.model.ExpressRuleServiceUtil;
import com.galravan.common.client.subsystem.expressrule.model.ExpressRuleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ExpressRule;

public abstract class AbstractExpressRuleController extends AbstractEntityController<ExpressRule> implements ExpressRuleController {

	@Override
	protected void create(ExpressRule e, int who) {
		newService().create(e, who, this.<ExpressRule> newCreationCallback());
	}

	/**
	 * There are three cases. An entity attached to the command is used directly, and counts as new
	 * when its id is null. Otherwise an id extra starts a remote load whose callback calls
	 * postLoad. With neither, postLoad() runs with nothing loaded.
	 */
	protected void initEntity() {
		ExpressRule entity = getCommand().getEntityExtra();
		if (entity != null) {
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			postLoad();
		} else {
			Long id = getCommand().getEntityIdExtra();
			if (id != null) {
				newService().load(id, getCommand().getWho(), this.<ExpressRule> newLoadCallback());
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

	protected AsyncCallback<ExpressRule> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<ExpressRule> newLoadCallback() {
		return new LoadCallback();
	}

	protected ExpressRuleServiceAsync newService() {
		return ExpressRuleServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(ExpressRule e, int who) {
		newService().update(e, who, newUpdateCallback());
	}

	class LoadCallback implements AsyncCallback<ExpressRule> {

		@Override
		public void onFailure(Throwable caught) {
			// postLoad() still runs after a failed load, so loading completes either way.
			Log.e("load()", String.valueOf(caught.getMessage()));
			postLoad();
		}

		@Override
		public void onSuccess(ExpressRule result) {
			postLoad(result);
		}
	}

	/**
	 * postUpdate runs only on success; a failed update only refreshes the view.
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

	class CreationCallback implements AsyncCallback<ExpressRule> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(ExpressRule result) {
			postCreate(result);
		}
	}

}
