/*
 * Loads, creates and updates one commission rule through the asynchronous commission rule service.
 * load() runs initEntity, which takes an entity from the command, or else loads one by id, or else
 * goes on with none; each branch ends in postLoad. create and update send the entity and parameter
 * to the service. The callbacks pass a success to postCreate or postUpdate, and a failure to a log
 * entry followed by a view refresh.
 */
package com.galravan.android.subsystem.commissionrule.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.commissionrule.model.CommissionRuleServiceUtil;
import com.galravan.common.client.subsystem.commissionrule.model.CommissionRuleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.CommissionRule;

public abstract class AbstractCommissionRuleController extends AbstractEntityController<CommissionRule> implements CommissionRuleController {

	@Override
	protected void create(CommissionRule entity, int parameter) {
		newService().create(entity, parameter, newCreationCallback());
	}

	protected void initEntity() {
		// An entity with an id is treated as existing and one without an id as new; in both cases
		// no service call is made.
		CommissionRule entity = (CommissionRule) getCommand().getEntityExtra();
		if (entity != null) {
			if (entity.getId() != null) {
				setEntity(entity);
			} else {
				setNewEntity(entity);
			}
			postLoad();
		} else {
			Long id = (Long) getCommand().getEntityIdExtra();
			if (id != null) {
				CommissionRuleServiceAsync service = newService();
				// postLoad runs later in LoadCallback, with the loaded result or, on failure,
				// without one.
				service.load(id, getCommand().getWho(), newLoadCallback());
			} else {
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// A null id always counts as new; otherwise the inherited rule decides. The entity must
		// already be set.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<CommissionRule> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<CommissionRule> newLoadCallback() {
		return new LoadCallback();
	}

	protected CommissionRuleServiceAsync newService() {
		return CommissionRuleServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(CommissionRule entity, int parameter) {
		newService().update(entity, parameter, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<CommissionRule> {

		@Override
		public void onFailure(Throwable error) {
			// String.valueOf turns a null message into the text "null".
			Log.e("create(entity)", String.valueOf(error.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(CommissionRule result) {
			postCreate(result);
		}

	}

	class LoadCallback implements AsyncCallback<CommissionRule> {

		@Override
		public void onFailure(Throwable error) {
			Log.e("load()", String.valueOf(error.getMessage()));
			// A failed load still calls postLoad, so the screen proceeds without an entity.
			postLoad();
		}

		@Override
		public void onSuccess(CommissionRule result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable error) {
			// A failed update only redraws the view with the current entity; postUpdate is not
			// called.
			Log.e("update(entity)", String.valueOf(error.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

}
