/*
 * Base controller for a single comment that gets the entity and saves it through the comment
 * service. initEntity picks where the comment comes from: a comment passed in the command, a
 * loaded one when only an id is passed, or none. The three callback classes take the asynchronous
 * service replies back into postLoad, postUpdate, postCreate or refreshView.
 */
package com.galravan.android.subsystem.comment.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.comment.model.CommentServiceUtil;
import com.galravan.common.client.subsystem.comment.model.CommentServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Comment;

public abstract class AbstractCommentController extends AbstractEntityController<Comment> implements CommentController {

	/**
	 * Create and update pass the access value to the service; the answer goes to CreationCallback
	 * or UpdateCallback.
	 */
	protected void create(Comment entity, int access) {
		newService().create(entity, access, newCreationCallback());
	}

	protected void initEntity() {
		Comment entity = ((Comment)getCommand().getEntityExtra());
		// A passed comment with no id is treated as new, one with an id as existing; either way
		// postLoad runs at once without a server call.
		if (entity!=null) {
			if (entity.getId()==null) {
				setNewEntity(entity);
			}else{
				setEntity(entity);
			}
			postLoad();
		}else{
			Long entityId = (Long) getCommand().getEntityIdExtra();
			if (entityId != null) {
				// Only an id was passed, so the comment is fetched and postLoad waits for
				// LoadCallback.
				newService().load(entityId, getCommand().getWho(), newLoadCallback());
			}
			else{
				// Neither a comment nor an id was passed, so loading finishes with no entity.
				postLoad();
			}
		}
	}

	protected boolean isNewEntity() {
				// A comment without an id is always new; otherwise the parent's rule decides.
				if (entity.getId() == null) {
					return true;
				} else {
					return super.isNewEntity();
				}
	}

	protected void load() {
		initEntity();
	}

	protected AsyncCallback<Comment> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Comment> newLoadCallback() {
		return new LoadCallback();
	}

	protected CommentServiceAsync newService() {
		return CommentServiceUtil.newService();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}

	protected void update(Comment entity, int access) {
		newService().update(entity, access, newUpdateCallback());
	}

	class LoadCallback implements AsyncCallback<Comment> {
		@Override
		public void onFailure(Throwable e) {
			// String.valueOf turns a null message into the text "null" for the log. postLoad still
			// runs, with no entity, so the screen is not left waiting.
			Log.e("load()", String.valueOf(e.getMessage()));
			postLoad();
		}

		@Override
		public void onSuccess(Comment result) {
			postLoad(result);
		}
	}

	class UpdateCallback implements AsyncCallback<Void> {
		@Override
		public void onFailure(Throwable e) {
			Log.e("update(entity)", String.valueOf(e.getMessage()));
			// A failed update only redraws the view. postUpdate is not called.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}

	class CreationCallback implements AsyncCallback<Comment> {
		@Override
		public void onFailure(Throwable e) {
			// A failed create only redraws the view; postCreate is not called.
			Log.e("create(entity)", String.valueOf(e.getMessage()));
			refreshView();
		}

		@Override
		public void onSuccess(Comment result) {
			// postCreate gets the comment as the server returned it.
			postCreate(result);
		}
	}

}
