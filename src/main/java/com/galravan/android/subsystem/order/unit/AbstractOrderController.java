/*
 * Drives the life of one order through the async order service. Loading takes the order from the
 * command's entity extra when there is one, fetches it by id when only an id extra is given, and
 * otherwise finishes with no order at all. Create and update send the order to the service and
 * answer through callbacks. Each service call asks newService for a new service. Failures are
 * logged under the operation's name. A failed load still ends in postLoad with no result, while a
 * failed create or update only redraws the view.
 */
package com.galravan.android.subsystem.order.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.order.model.OrderServiceUtil;
import com.galravan.common.client.subsystem.order.model.OrderServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Order;

public abstract class AbstractOrderController
	extends AbstractEntityController<Order>
	implements OrderController{

	protected void create(Order entity, int previous) {
		newService().create(entity, previous, newCreationCallback());
	}

	/**
	 * Both branches that carry an entity skip the service and go straight to postLoad; a null id
	 * decides between new and existing.
	 */
	protected void initEntity() {
		Order entity = (Order) getCommand().getEntityExtra();
		if (entity != null) {
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			postLoad();
		} else {
			Long entityId = (Long) getCommand().getEntityIdExtra();
			// With neither an entity nor an id extra, postLoad runs with no result.
			if (entityId != null)	{
				newService().load(entityId, getCommand().getWho(),
						newLoadCallback());
			} else {
				postLoad();
			}
		}
	}

	protected boolean isNewEntity() {
		// A null id always counts as new; only orders with an id defer to the superclass rule.
		return entity.getId() == null ? true : super.isNewEntity();
	}

	protected void load() {
		initEntity();
	}

	protected AsyncCallback<Order> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Order> newLoadCallback() {
		return new LoadCallback();
	}

	protected OrderServiceAsync newService() {
		return OrderServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	protected void update(Order entity, int previous) {
		newService().update(entity, previous, newUpdateCallback());
	}

	class CreationCallback implements AsyncCallback<Order> {

		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		public void onSuccess(Order result) {
			postCreate(result);
		}
	}

	class LoadCallback implements AsyncCallback<Order> {

		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			postLoad();
		}

		public void onSuccess(Order result) {
			postLoad(result);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {

		/**
		 * Failure is logged and the view is redrawn; only success ends in postUpdate().
		 */
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}

		public void onSuccess(Void result) {
			postUpdate();
		}
	}
}
