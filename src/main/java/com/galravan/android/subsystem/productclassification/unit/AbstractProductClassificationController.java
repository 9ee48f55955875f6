/*
 * Controller for a single product classification, doing create, load and update through an
 * asynchronous service. Loading first looks for an entity passed with the command, then for an id
 * to fetch, and otherwise finishes with no entity. Each service call gets a callback that logs
 * failures and either redraws the view or finishes loading, and on success hands the result to
 * postCreate, postLoad or postUpdate.
 */
package com.galravan.android.subsystem.productclassification.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.productclassification.model.ProductClassificationServiceUtil;
import com.galravan.common.client.subsystem.productclassification.model.ProductClassificationServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ProductClassification;

abstract public class AbstractProductClassificationController extends
		AbstractEntityController<ProductClassification> implements ProductClassificationController {

	@Override
	protected void create(ProductClassification entity, int request) {
		newService().create(entity, request,
				this.<ProductClassification> newCreationCallback());
	}

	protected void initEntity() {
		// An entity passed with the command takes priority over an id extra.
		ProductClassification extra = (ProductClassification) getCommand().getEntityExtra();

		if (extra != null) {
			// A passed entity without an id is treated as new; one with an id as existing.
			if (extra.getId() == null) {
				setNewEntity(extra);
			} else {
				setEntity(extra);
			}
			// The passed entity needs no server round trip, so loading finishes at once.
			postLoad();

		} else {
			Long id = (Long) getCommand().getEntityIdExtra();
			if (id != null) {
				newService().load(id, getCommand().getWho(),
						this.<ProductClassification> newLoadCallback());
			} else {

				// Neither an entity nor an id was passed, so loading finishes with nothing
				// fetched.
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// An entity with no id always counts as new; otherwise the base class decides.
		if (entity.getId() != null) {
			return super.isNewEntity();
		} else {
			return true;
		}
	}

	@Override
	protected void load() {
		initEntity();
	}

	class CreationCallback implements AsyncCallback<ProductClassification> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf logs the text "null" when the failure has no message.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(ProductClassification result) {
			postCreate(result);
		}

	}

	class LoadCallback implements AsyncCallback<ProductClassification> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still finishes loading, with no result, so the screen is not left
			// waiting.
			postLoad();
		}

		@Override
		public void onSuccess(ProductClassification result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		/**
		 * postUpdate runs only when the update succeeded; a failure only redraws the view.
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

	protected AsyncCallback<ProductClassification> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<ProductClassification> newLoadCallback() {
		return new LoadCallback();
	}

	/**
	 * A new service instance is fetched for each call.
	 */
	protected ProductClassificationServiceAsync newService() {
		return ProductClassificationServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(ProductClassification entity, int request) {
		newService().update(entity, request, newUpdateCallback());
	}

}
