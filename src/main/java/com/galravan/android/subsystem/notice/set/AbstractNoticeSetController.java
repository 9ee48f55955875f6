/*
 * Drives a notice list screen around one lazily built navigator: load shows progress and refreshes
 * it, and onChange hides progress and redraws the view. Browse and edit open a single-notice
 * screen with a command built for the chosen notice. Remove and save send the navigator's selected
 * or full list to a new service instance, and their callbacks update the navigator or redraw.
 */
package com.galravan.android.subsystem.notice.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.notice.model.NoticeServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.notice.model.NoticeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Notice;

/**
 * NoticeSetController 實現。
 * 
 */
public abstract class AbstractNoticeSetController extends AbstractEntitySetController<Notice> implements NoticeSetController, NavigatorListener<Notice> {

	private NoticeNavigator navigator;

	/**
	 * Build browse(Notice) command. Start activity.
	 */
	@Override
	public void browse(Notice item) {
		Command command = buildEntityCommand(item, 101);
		getContext().startActivity(command.getIntent());
	}
	
	/**
	 * Build entity command.
	 * 
	 * @param item
	 * @param what
	 * @return
	 */
	protected Command buildEntityCommand(Notice item, int what) {
		// Carries over the current command's who value and targets the NoticePlace where value,
		// which NoticeGenericSystem routes to NoticeDispatcher.
		Command command = new Command(getCommand().getWho(), "NoticePlace", what);
		command.setEntityExtra(item);
		command.setEntityIdExtra(item.getId());
		return command;
	}
	
	/**
	 * Build edit(Notice) command. Start activity.
	 */
	@Override
	public void edit(Notice item) {
		Command command = buildEntityCommand(item, 102);
		getContext().startActivity(command.getIntent());
	}

	@Override
	public NoticeNavigator getNavigator() {
		if (navigator == null) {
			// The listener must be set before any refresh so that load results reach onChange, and
			// the command supplies the who value the navigator passes to the service.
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
	
	protected NoticeNavigator newNavigator() {
		return new NoticeGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}
	
	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}
	
	public NoticeServiceAsync newService() {
		return NoticeServiceUtil.newService();
	}
	
	@Override
	public void onChange(Navigator<Notice> navigator) {
		hideProgress();
		refreshView();
	}
	
	/**
	 * Update navigator entities.
	 */
	protected void postRemove() {
		List<Notice> entities = getNavigator().getEntities();
		// Drops every selected notice that equals an entry, then hands the list back so the
		// navigator holds the reduced contents.
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);
	}
	
	protected void postSave() {
		refreshView();
	}
	
	/**
	 * Remove selected entities.
	 */
	@Override
	public void remove() {
		remove(getCommand().getWho());
	}
	
	protected void remove(int who) {
		List<Notice> selected = getNavigator().getSelected();
		// With nothing selected, no service call is made and no callback runs, so the view is left
		// as it is.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}
	
	/**
	 * Save modified entities.
	 */
	@Override
	public void save() {
		save(getCommand().getWho());
	}
	
	protected void save(int who) {
		List<Notice> entities = getNavigator().getEntities();
		// The whole entity list is sent to update, not only changed notices; an empty or null list
		// skips the call.
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}
	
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
