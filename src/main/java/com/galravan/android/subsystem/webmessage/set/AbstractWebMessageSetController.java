/*
 * Drives a web-message list screen through a navigator that is created lazily, pages data from the
 * service and calls onChange when its content changes. load shows progress and refreshes the
 * navigator, and onChange hides progress and redraws. browse and edit open the single-message
 * place with action codes 101 and 102, carrying the entity and its id. save sends every loaded
 * entity for update, and remove sends only the selected ones. Their callbacks redraw on failure.
 * On success they either redraw or drop the removed items from the navigator.
 */
package com.galravan.android.subsystem.webmessage.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.webmessage.model.WebMessageServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.webmessage.model.WebMessageServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.WebMessage;

public abstract class AbstractWebMessageSetController extends AbstractEntitySetController<WebMessage> implements WebMessageSetController, NavigatorListener<WebMessage> {

	private WebMessageNavigator navigator;

	@Override
	public void browse(WebMessage entity) {
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}

	protected Command buildEntityCommand(WebMessage entity, int action) {
		// The new command keeps the who value of the current command, so the detail screen queries
		// as the same party.
		Command command = new Command(getCommand().getWho(), "WebMessagePlace", action);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(WebMessage entity) {
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public WebMessageNavigator getNavigator() {
		// Created once, on first access. setListener routes change events to onChange, and
		// setCommand gives the navigator the who value and intent that its queries read.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// In this class, progress is hidden again only in onChange.
		showProgress();
		getNavigator().refresh();
	}

	protected WebMessageNavigator newNavigator() {
		return new WebMessageGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public WebMessageServiceAsync newService() {
		return WebMessageServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<WebMessage> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Drops the selected entities from the loaded list and hands the shortened list back. For
		// example, five loaded with two selected leaves three. removeAll matches entities by
		// equals.
		List<WebMessage> shows = getNavigator().getEntities();
		List<WebMessage> hides = getNavigator().getSelected();

		shows.removeAll(hides);

		getNavigator().setEntities(shows);
	}

	protected void postSave() {
		refreshView();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}

	protected void remove(int who) {
		List<WebMessage> entities = getNavigator().getSelected();
		// A null or empty selection sends no request, so no callback runs and nothing is redrawn.
		if (entities != null && !entities.isEmpty()) {
			newService().remove(entities, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<WebMessage> entities = getNavigator().getEntities();
		// Likewise, nothing is sent when no entities are loaded.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	/**
	 * Only success ends in postSave; a failure is logged and the view redrawn.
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

	/**
	 * On failure, logs the exception class and message and redraws the current items. On success,
	 * removes the selected items locally through postRemove.
	 */
	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {

			postRemove();
		}

	}

}
