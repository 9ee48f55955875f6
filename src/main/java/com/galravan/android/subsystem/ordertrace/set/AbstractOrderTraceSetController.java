/*
 * Controls the order-trace list. It loads pages through a navigator and opens single traces as new
 * activities. Removals and saves go to the async service, with results applied in nested
 * callbacks. load shows progress and asks the navigator to refresh. The navigator then calls
 * onChange, which hides progress and redraws, so the two calls must stay paired. Subclasses supply
 * the view through refreshView.
 */
package com.galravan.android.subsystem.ordertrace.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.ordertrace.model.OrderTraceServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.ordertrace.model.OrderTraceServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.OrderTrace;

public abstract class AbstractOrderTraceSetController extends AbstractEntitySetController<OrderTrace> implements OrderTraceSetController, NavigatorListener<OrderTrace> {

	/**
	 * Created lazily by getNavigator and then reused for the controller's lifetime.
	 */
	private OrderTraceNavigator navigator;

	@Override
	public void browse(OrderTrace entity) {

		// Opens the trace as a new activity. browse and edit differ only in the mode value they
		// pass.
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}

	/**
	 * The place "OrderTracePlace" is the one that OrderTraceGenericSystem routes to the
	 * single-trace dispatcher. The who value is carried over from the list's own command. entity
	 * must be non-null because its id is read.
	 */
	protected Command buildEntityCommand(OrderTrace entity, int mode) {
		Command command = new Command(getCommand().getWho(), "OrderTracePlace", mode);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(OrderTrace entity) {

		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public OrderTraceNavigator getNavigator() {

		// The listener and command are set once at creation. The navigator's load and count
		// requests read who from this command, so it must exist before any refresh.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}

		return navigator;
	}

	@Override
	protected void load() {

		showProgress();

		getNavigator().refresh();
	}

	protected OrderTraceNavigator newNavigator() {
		return new OrderTraceGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public OrderTraceServiceAsync newService() {
		return OrderTraceServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<OrderTrace> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// The selected traces are removed from the local list instead of reloading from the
		// server. For example, traces [a, b, c] with [b] selected become [a, c]. Matching relies
		// on the traces' equals.
		List<OrderTrace> all = getNavigator().getEntities();
		all.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(all);
	}

	protected void postSave() {
		// Save does not change the list contents, so a redraw is enough.
		refreshView();
	}

	@Override
	public void remove() {

		remove(getCommand().getWho());

	}

	protected void remove(int who) {

		// Only the navigator's selected traces are sent. A null or empty selection returns without
		// contacting the service.
		List<OrderTrace> entities = getNavigator().getSelected();
		if (entities == null || entities.isEmpty()) {
			return;
		}

		newService().remove(entities, who, newRemoveCallback());

	}

	@Override
	public void save() {

		save(getCommand().getWho());
	}

	protected void save(int who) {

		// Unlike remove, save sends every loaded trace, not just the selected ones. If nothing is
		// loaded, no request is made.
		List<OrderTrace> entities = getNavigator().getEntities();
		if (entities == null || entities.isEmpty()) {
			return;
		}

		newService().update(entities, who, newSaveCallback());
	}

	/**
	 * Applies the outcome of a removal request. On success the local list is trimmed, and on
	 * failure the error is logged and the view redrawn.
	 */
	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// After a failure the list is kept as it is; postRemove runs only on success.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}
	}

	/**
	 * Applies the outcome of a save request. Both success and failure end in a view redraw, and
	 * failure also writes to the log.
	 */
	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}
	}
}
