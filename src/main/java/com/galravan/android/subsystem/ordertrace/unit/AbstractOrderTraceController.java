/*
 * Loads, creates and updates a single OrderTrace through the asynchronous OrderTrace service.
 * load() runs initEntity, which takes the entity attached to the command if there is one,
 * otherwise loads it by id, and otherwise goes on with no entity. create and update send the
 * entity with a depth to the service. The callbacks log a failure under the operation's name; on
 * success they call postCreate, postLoad or postUpdate.
 */
package com.galravan.android.subsystem.ordertrace.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.ordertrace.model.OrderTraceServiceUtil;
import com.galravan.common.client.subsystem.ordertrace.model.OrderTraceServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.OrderTrace;

public abstract class AbstractOrderTraceController extends AbstractEntityController<OrderTrace> implements OrderTraceController {

	@Override
	protected void create(OrderTrace entity, int depth) {
		newService().create(entity, depth, newCreationCallback());
	}

	protected void initEntity() {

		OrderTrace entity = (OrderTrace) getCommand().getEntityExtra();
		if (entity != null) {
			// An attached entity with no id is treated as new, and one with an id as existing;
			// either way, postLoad follows at once without a service call.
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			postLoad();
			
		} else {
			
			Long id = (Long) getCommand().getEntityIdExtra();
			if (id != null) {
				newService().load(id, getCommand().getWho(), newLoadCallback());
			} else {
				// With neither an entity nor an id, loading finishes with no entity.
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// A null id always means new; otherwise the base class decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	@Override
	protected void load() {
		initEntity();
	}

	protected AsyncCallback<OrderTrace> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<OrderTrace> newLoadCallback() {
		return new LoadCallback();
	}

	/**
	 * Each call gets a new service object from OrderTraceServiceUtil.
	 */
	protected OrderTraceServiceAsync newService() {
		return OrderTraceServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(OrderTrace entity, int depth) {
		newService().update(entity, depth, newUpdateCallback());
	}
	
	class CreationCallback implements AsyncCallback<OrderTrace> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null exception message into the text "null".
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(OrderTrace result) {
			postCreate(result);
		}

	}
	
	class LoadCallback implements AsyncCallback<OrderTrace> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still ends in postLoad, with no entity, so the load flow continues.
			postLoad();
		}

		@Override
		public void onSuccess(OrderTrace result) {
			postLoad(result);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// After a failed update, the view is redrawn with the entity it still holds.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}

}
