/*
 * Controller base for a comment list: it lazily builds one navigator, which loads pages and calls
 * back onChange, where the progress indicator is hidden and the subclass redraws. browse and edit
 * open a detail screen by sending a command to "CommentPlace" and differ only in the what code
 * (101 or 102). save sends the navigator's whole entity list and remove sends its selection to the
 * comment service with the command's who value. Their callbacks either log and redraw or run
 * postSave or postRemove. Subclasses supply the view and may swap the navigator through
 * newNavigator.
 */
package com.galravan.android.subsystem.comment.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.comment.model.CommentServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.comment.model.CommentServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Comment;

public abstract class AbstractCommentSetController extends AbstractEntitySetController<Comment> implements CommentSetController, NavigatorListener<Comment> {

	/**
	 * Created on the first getNavigator call and reused afterwards, so every list operation shares
	 * one set of entities and one selection.
	 */
	private CommentNavigator navigator;

	@Override
	public void browse(Comment entity) {
		getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
	}

	protected Command buildEntityCommand(Comment comment, int what) {
		// The new command keeps the current caller's who value, and the comment is passed both as
		// an entity extra and by its id.
		Command command = new Command(getCommand().getWho(), "CommentPlace", what);
		command.setEntityExtra(comment);
		command.setEntityIdExtra(comment.getId());
		return command;
	}

	@Override
	public void edit(Comment entity) {
		getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
	}

	@Override
	public CommentNavigator getNavigator() {
		if (navigator == null) {
			navigator = newNavigator();
			// Listener and command are set before the instance is returned, so the first refresh
			// already reports to onChange and queries with this command's who value.
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// Progress stays visible until the navigator calls onChange.
		showProgress();
		getNavigator().refresh();
	}

	protected CommentNavigator newNavigator() {
		return new CommentGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public 	CommentServiceAsync newService() {
		return CommentServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Comment> navigator) {
		hideProgress();
		refreshView();
	}

	/**
	 * This runs after a successful remove, so the local list drops the selection.
	 * Items are matched by Comment equality.
	 */
	protected void postRemove() {
		List<Comment> entities = getNavigator().getEntities();
		// Trims the navigator's list in place, then hands it back through setEntities.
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
		List<Comment> selected = getNavigator().getSelected();
		// A null or empty selection makes no service call, so no callback and no redraw follow.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public  void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {

		List<Comment> entities = getNavigator().getEntities();
		if (entities != null && !entities.isEmpty()) {
			// As with remove, an empty or null entity list sends nothing.
			newService().update(entities, who, newSaveCallback());
		}
	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// On failure the view is redrawn with the local data still unchanged.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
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

}
