/*
 * Base controller for an order list: a lazily created navigator pages the orders and reports
 * changes back, and the controller turns those reports into view refreshes. Browse and edit open
 * the single-order place by launching an activity with the chosen order. Save and remove send the
 * navigator's orders to a freshly made service and finish through callbacks. Subclasses supply the
 * view and may swap the navigator type through newNavigator.
 */
package com.galravan.android.subsystem.order.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.order.model.OrderServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.order.model.OrderServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Order;

/**
 * <strong>AbstractOrderSetController</strong>约定AbstractOrderSetController类型。
 */
public abstract class AbstractOrderSetController extends
		AbstractEntitySetController<Order> implements OrderSetController,
		NavigatorListener<Order> {

	public void browse(Order entity) {
		// Browse uses method code 101 and edit uses 102; both go through buildEntityCommand, so
		// only that code differs between them.
		Intent intent = buildEntityCommand(entity, 101).getIntent();
		getContext().startActivity(intent);
	}

	protected Command buildEntityCommand(Order entity, int method) {
		// The new command keeps the current command's who but targets OrderPlace, and carries both
		// the order and its id as extras.
		Command command = new Command(getCommand().getWho(),
				"OrderPlace", method);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	public void edit(Order entity) {
		Intent intent = buildEntityCommand(entity, 102).getIntent();
		getContext().startActivity(intent);
	}

	private OrderNavigator navigator;

	/**
	 * Created once on first use, after which listener and command are set; load, save, remove and
	 * postRemove all reach the navigator through here.
	 */
	public OrderNavigator getNavigator() {
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// Progress is shown before the refresh and hidden again in onChange when the navigator
		// reports new data.
		showProgress();
		getNavigator().refresh();
	}

	protected OrderNavigator newNavigator() {
		return new OrderGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public OrderServiceAsync newService() {
		return OrderServiceUtil.newService();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.galravan.common.client.core.NavigatorListener#onChange(com.galravan.common
	 * .client.core.Navigator)
	 */
	public void onChange(Navigator<Order> navigator) {
		hideProgress();
		refreshView();
	}

	/**
	 * After the server removes them, the selected orders are dropped from the navigator's list and
	 * that list is set back on the navigator.
	 */
	protected void postRemove() {
		List<Order> entities = getNavigator().getEntities();
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);
	}

	protected void postSave() {
		refreshView();
	}

	public void remove() {
		remove(getCommand().getWho());
	}

	protected void remove(int location) {
		// A null or empty selection makes no request and no callback runs, so the view is left as
		// it was.
		List<Order> values = getNavigator().getSelected();
		if (values == null || values.isEmpty()) {
		} else {
			newService().remove(values, location, newRemoveCallback());
		}
	}

	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int location) {
		// Save sends every loaded order, not only the selected ones; a null or empty list sends
		// nothing.
		List<Order> values = getNavigator().getEntities();
		if (values == null || values.isEmpty()) {
		} else {
			newService().update(values, location, newSaveCallback());
		}
	}

	class RemoveCallback implements AsyncCallback<Void> {

		/*
		 * (non-Javadoc)
		 *
		 * @see
		 * com.google.gwt.user.client.rpc.AsyncCallback#onFailure(java.lang.Throwable
		 * )
		 */
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n"
					+ caught.getMessage());
			// Failure leaves the selection in the local list, since the server did not remove it.
			refreshView();
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see
		 * com.google.gwt.user.client.rpc.AsyncCallback#onSuccess(java.lang.Object
		 * )
		 */
		public void onSuccess(Void result) {
			postRemove();
		}

	}

	class SaveCallback implements AsyncCallback<Void> {

		/*
		 * (non-Javadoc)
		 *
		 * @see
		 * com.google.gwt.user.client.rpc.AsyncCallback#onFailure(java.lang.Throwable
		 * )
		 */
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n"
					+ caught.getMessage());
			// Only success ends in postSave; a failure is logged and the view redrawn.
			refreshView();
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.google.gwt.user.client.rpc.AsyncCallback#onSuccess(java.lang.
		 * Object)
		 */
		public void onSuccess(Void result) {
			postSave();
		}

	}
}
