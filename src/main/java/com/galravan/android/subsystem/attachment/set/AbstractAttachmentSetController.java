/*
 * Controller for a list of attachments. Loading goes through a navigator created on first use, and
 * its change notices come back to onChange, which hides progress and redraws. Browse and edit open
 * the single-attachment place with the entity attached to the command. Save sends the navigator's
 * whole list and remove sends its selection, each through a new service instance; their callbacks
 * redraw or update the local list. Subclasses supply the view and refreshView.
 */
package com.galravan.android.subsystem.attachment.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.attachment.model.AttachmentServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.attachment.model.AttachmentServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Attachment;

public abstract class AbstractAttachmentSetController extends AbstractEntitySetController<Attachment> implements AttachmentSetController, NavigatorListener<Attachment> {

	/**
	 * Created on the first getNavigator call; read it through that method so it is always
	 * initialized.
	 */
	private AttachmentNavigator navigator;

	@Override
	public void browse(Attachment entity) {

		// Browse passes 101 as the what code; edit passes 102 through the same builder.
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());

	}

	protected Command buildEntityCommand(Attachment entity, int what) {

		// The new command keeps the current who and targets the single-attachment place; entity
		// must be non-null, since its id is read below.
		Command command = new Command(getCommand().getWho(), "AttachmentPlace", what);

		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());

		return command;

	}

	@Override
	public void edit(Attachment entity) {

		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());

	}

	@Override
	public AttachmentNavigator getNavigator() {

		// The listener and command are wired once, at creation; the navigator later reads its who
		// from this copied command for every query.
		if (navigator == null) {

			navigator = newNavigator();

			navigator.setListener(this);
			navigator.setCommand(getCommand());

		}

		return navigator;

	}

	@Override
	protected void load() {

		// onChange is the only shown place that hides this progress again.
		showProgress();

		getNavigator().refresh();

	}

	protected AttachmentNavigator newNavigator() {

		return new AttachmentGenericNavigator();

	}

	protected AsyncCallback<Void> newRemoveCallback() {

		return new RemoveCallback();

	}

	protected AsyncCallback<Void> newSaveCallback() {

		return new SaveCallback();

	}

	public AttachmentServiceAsync newService() {

		return AttachmentServiceUtil.newService();

	}

	@Override
	public void onChange(Navigator<Attachment> navigator) {

		hideProgress();
		refreshView();

	}

	protected void postRemove() {

		// removeAll matches by equals, so every entity equal to a selected one is dropped before
		// the reduced list is handed back through setEntities.
		List<Attachment> items = getNavigator().getEntities();
		items.removeAll(getNavigator().getSelected());

		getNavigator().setEntities(items);

	}

	protected void postSave() {

		refreshView();

	}

	@Override
	public void remove() {

		remove(getCommand().getWho());

	}

	protected void remove(int who) {

		// A null or empty selection sends nothing and triggers no callback, so the view is not
		// redrawn.
		List<Attachment> selected = getNavigator().getSelected();

		if (selected != null && !selected.isEmpty()) {

			newService().remove(selected, who, newRemoveCallback());

		}

	}

	@Override
	public void save() {

		save(getCommand().getWho());

	}

	protected void save(int who) {

		List<Attachment> entities = getNavigator().getEntities();

		// A null or empty list sends nothing and triggers no callback.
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

			// The logged text is the exception class name, a newline, then the message, which
			// appears as "null" when absent.
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());

			refreshView();

		}

		@Override
		public void onSuccess(Void result) {

			postSave();

		}

	}

	/**
	 * Failure is logged and the local list is left as it was; only success drops the selected
	 * items.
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
