/*
 * Controls a list screen of order items, backed by a navigator that holds the loaded and selected
 * entities. load shows progress and asks the navigator to refresh, and the navigator then calls
 * onChange, which hides progress and redraws. browse and edit open a single-item screen, while
 * save and remove send bulk requests through the order-item service using the caller id from the
 * current command. Their callbacks redraw on failure; on success, save redraws and remove drops
 * the removed items from the local list.
 */
package com.galravan.android.subsystem.orderitem.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.orderitem.model.OrderItemServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.orderitem.model.OrderItemServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.OrderItem;

public abstract class AbstractOrderItemSetController extends AbstractEntitySetController<OrderItem>
		implements OrderItemSetController, NavigatorListener<OrderItem> {

	public void browse(OrderItem entity) {
		// Action code 101 is used for browsing and 102 for editing; both target "OrderItemPlace"
		// through buildEntityCommand.
		Intent intent = buildEntityCommand(entity, 101).getIntent();
		getContext().startActivity(intent);
	}

	protected Command buildEntityCommand(OrderItem entity, int action) {
		// The new command reuses the current command's who value and carries both the entity and
		// its id as extras.
		Command command = new Command(getCommand().getWho(), "OrderItemPlace", action);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	public void edit(OrderItem entity) {
		Intent intent = buildEntityCommand(entity, 102).getIntent();
		getContext().startActivity(intent);
	}

	private OrderItemNavigator navigator;

	/**
	 * Created on first access, when the listener and command are bound once; a later change of
	 * command does not reach an existing navigator.
	 */
	public OrderItemNavigator getNavigator() {
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	protected void load() {
		showProgress();
		getNavigator().refresh();
	}

	protected OrderItemNavigator newNavigator() {
		return new OrderItemGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	/**
	 * Each call returns a new adapter rather than a shared one.
	 */
	public OrderItemServiceAsync newService() {
		return OrderItemServiceUtil.newService();
	}

	public void onChange(Navigator<OrderItem> source) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Runs only after a successful remove, so selected items leave the local list once the
		// server removed them.
		List<OrderItem> entities = getNavigator().getEntities();
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);
	}

	protected void postSave() {
		refreshView();
	}

	public void remove() {
		remove(getCommand().getWho());
	}

	protected void remove(int user) {
		// Only the selected items are removed; a null or empty selection sends no request, so no
		// callback runs.
		List<OrderItem> entities = getNavigator().getSelected();
		if (entities != null && !entities.isEmpty()) {
			newService().remove(entities, user, newRemoveCallback());
		}
	}

	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int user) {
		// Unlike remove, save sends the whole loaded list, not just the selection.
		List<OrderItem> entities = getNavigator().getEntities();
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, user, newSaveCallback());
		}
	}

	class RemoveCallback implements AsyncCallback<Void> {

		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		public void onSuccess(Void nothing) {
			postRemove();
		}
	}

	class SaveCallback implements AsyncCallback<Void> {

		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		public void onSuccess(Void nothing) {
			postSave();
		}
	}
}
