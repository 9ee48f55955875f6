/*
 * Drives a list screen of Exchange entities. It builds one navigator on first use, registers
 * itself as that navigator's listener, and redraws the view whenever the navigator reports a
 * change. Browse and edit start an activity from a command aimed at "ExchangePlace". Save and
 * remove send the navigator's entities or selection to the remote exchange service and finish in
 * async callbacks. Subclasses supply the view and refreshView, and may replace the navigator or
 * callbacks through the factory methods.
 */
package com.galravan.android.subsystem.exchange.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.exchange.model.ExchangeServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.exchange.model.ExchangeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Exchange;

public abstract class AbstractExchangeSetController extends AbstractEntitySetController<Exchange> implements ExchangeSetController, NavigatorListener<Exchange> {

	private ExchangeNavigator navigator;

	@Override
	public void browse(Exchange exchange) {
		// Browse passes 101 as the command's what value and edit passes 102; the two are otherwise
		// identical.
		getContext().startActivity(buildEntityCommand(exchange, 101).getIntent());
	}

	protected Command buildEntityCommand(Exchange exchange, int what) {
		// Keeps the current command's who value, so the started screen gets the same who as this
		// one.
		Command command = new Command(getCommand().getWho(), "ExchangePlace", what);
		command.setEntityExtra(exchange);
		command.setEntityIdExtra(exchange.getId());
		return command;
	}

	@Override
	public void edit(Exchange exchange) {
		getContext().startActivity(buildEntityCommand(exchange, 102).getIntent());
	}

	@Override
	public ExchangeNavigator getNavigator() {

		// Created once. The listener and command are set before anyone can call refresh, so load
		// always reaches a configured navigator.
		if (navigator == null) {

			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}

		return navigator;
	}

	@Override
	protected void load() {

		// The progress shown here is hidden in onChange, once the navigator reports its data.
		showProgress();
		getNavigator().refresh();
	}

	protected ExchangeNavigator newNavigator() {
		return new ExchangeGenericNavigator();
	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			// On failure nothing local changes; the view is redrawn from the navigator's current
			// state.
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {

			postRemove();
		}

	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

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

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public ExchangeServiceAsync newService() {
		return ExchangeServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Exchange> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {

		// Removes the sent selection from the local list instead of reloading from the service.
		List<Exchange> entities = getNavigator().getEntities();
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);

	}

	protected void postSave() {
		refreshView();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}

	protected void remove(int who) {

		List<Exchange> exchanges = getNavigator().getSelected();
		// Nothing is sent when the selection is null or empty, and then no callback runs.
		if (exchanges != null && !exchanges.isEmpty()) {
			newService().remove(exchanges, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {

		List<Exchange> entities = getNavigator().getEntities();
		// Sends the whole entity list rather than only changed items; a null or empty list sends
		// nothing.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}
}
