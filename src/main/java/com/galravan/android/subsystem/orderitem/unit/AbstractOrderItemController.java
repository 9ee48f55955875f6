/*
 * Controller for a single order item. load() resolves the entity from the command's extras or
 * fetches it by id through the async service. create and update send the entity and a field mask
 * to the service. Each request gets a callback that routes success into postCreate, postLoad or
 * postUpdate. Failures are logged, then refreshView or the no-argument postLoad is called.
 */
package com.galravan.android.subsystem.orderitem.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.orderitem.model.OrderItemServiceUtil;
import com.galravan.common.client.subsystem.orderitem.model.OrderItemServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.OrderItem;

/**
 * 订单项控制器抽象
 *
 */

public abstract class AbstractOrderItemController extends AbstractEntityController<OrderItem>
		implements OrderItemController {

	@Override
	protected void create(OrderItem entity, int fields) {
		final OrderItemServiceAsync service = newService();
		final AsyncCallback<OrderItem> callback = newCreationCallback();
		service.create(entity, fields, callback);
	}

	protected AsyncCallback<OrderItem> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<OrderItem> newLoadCallback() {
		return new LoadCallback();
	}

	/**
	 * A new service handle is obtained for each request rather than being held in a field.
	 */
	protected OrderItemServiceAsync newService() {
		return OrderItemServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	@Override
	protected void update(OrderItem entity, int fields) {
		final OrderItemServiceAsync service = newService();
		final AsyncCallback<Void> callback = newUpdateCallback();
		service.update(entity, fields, callback);
	}

	class CreationCallback implements AsyncCallback<OrderItem> {

		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null exception message into the text "null", so the log call
			// still gets a string.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(OrderItem result) {
			postCreate(result);
		}

	}

	class LoadCallback implements AsyncCallback<OrderItem> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// On failure, loading still finishes through the no-argument postLoad, so the screen
			// proceeds without a fetched entity.
			postLoad();
		}

		@Override
		public void onSuccess(OrderItem result) {
			postLoad(result);
		}

	}

	class UpdateCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// A failed update redraws the view with the current entity instead of calling
			// postUpdate.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}

	}

	/**
	 * An entity extra takes priority over an id extra. An extra with id null becomes the new
	 * entity, an extra with an id becomes the existing entity, an id of 42 alone starts an async
	 * load, and with neither extra postLoad runs directly.
	 */
	protected void initEntity() {
		final OrderItem entityExtra = (OrderItem) getCommand().getEntityExtra();
		if (entityExtra != null) {
			if (entityExtra.getId() == null) {
				setNewEntity(entityExtra);
			} else {
				setEntity(entityExtra);
			}
			postLoad();
		} else {
			final Long entityIdExtra = (Long) getCommand().getEntityIdExtra();
			if (entityIdExtra != null) {
				final OrderItemServiceAsync service = newService();
				service.load(entityIdExtra, getCommand().getWho(), newLoadCallback());
			} else {
				postLoad();
			}
		}
	}

	@Override
	protected boolean isNewEntity() {
		// Requires entity to be non-null. An entity without an id always counts as new, and other
		// entities are left to the superclass test.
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

}
