/*
 * Drives the load, create and update of one WebMessage through the asynchronous web-message
 * service, then feeds each result back into the base controller. load goes through initEntity,
 * which does one of three things: it takes an entity from the command, fetches one by id, or goes
 * on with none. create and update send the entity along with the caller's who value. Each call
 * gets a fresh service from newService and pairs it with a fresh callback object.
 */
package com.galravan.android.subsystem.webmessage.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.webmessage.model.WebMessageServiceUtil;
import com.galravan.common.client.subsystem.webmessage.model.WebMessageServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.WebMessage;

public abstract class AbstractWebMessageController extends
	AbstractEntityController<WebMessage> implements WebMessageController {

    @Override
    protected void create(WebMessage entity, int who) {
	newService().create(entity, who, newCreationCallback());

    }

    /**
     * An entity carried by the command wins; the id extra is used only when none is carried. With
     * neither, postLoad is still called so the load step ends.
     */
    protected void initEntity() {
	WebMessage webMessage = (WebMessage) getCommand().getEntityExtra();
	if (webMessage != null) {
	    // A carried message with no id has not been saved yet, so it is set as a new entity.
	    if (webMessage.getId() == null) {
		setNewEntity(webMessage);
	    } else {
		setEntity(webMessage);
	    }
	    this.postLoad();
	} else {
	    Long webMessageId = (Long) getCommand().getEntityIdExtra();
	    if (webMessageId != null) {
		newService().load(webMessageId, getCommand().getWho(),
			newLoadCallback());
	    } else {
		this.postLoad();
	    }

	}
    }

    @Override
    protected boolean isNewEntity() {
	// A null id always counts as new; when an id is present, the base class decides.
	return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
	initEntity();
    }

    protected AsyncCallback<WebMessage> newCreationCallback() {
	return new CreationCallback();
    }

    protected AsyncCallback<WebMessage> newLoadCallback() {
	return new LoadCallback();
    }

    protected WebMessageServiceAsync newService() {
	return WebMessageServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
	return new UpdateCallback();
    }

    @Override
    protected void update(WebMessage entity, int who) {
	newService().update(entity, who, newUpdateCallback());

    }

    /**
     * On failure it logs and redraws the view with its current entity; on success it passes the
     * returned message to postCreate.
     */
    class CreationCallback implements AsyncCallback<WebMessage> {

	@Override
	public void onFailure(Throwable e) {
	    Log.e("create(entity)", String.valueOf(e.getMessage()));
	    refreshView();
	}

	@Override
	public void onSuccess(WebMessage value) {
	    postCreate(value);
	}

    }

    /**
     * A failed fetch logs and falls back to postLoad with no entity, so the load step still ends.
     */
    class LoadCallback implements AsyncCallback<WebMessage> {

	@Override
	public void onFailure(Throwable e) {
	    Log.e("load()", String.valueOf(e.getMessage()));
	    postLoad();
	}

	@Override
	public void onSuccess(WebMessage value) {
	    postLoad(value);
	}

    }

    class UpdateCallback implements AsyncCallback<Void> {

	@Override
	public void onFailure(Throwable e) {
	    Log.e("update(entity)", String.valueOf(e.getMessage()));
	    // Only success ends in postUpdate; a failure only redraws the view.
	    refreshView();
	}

	@Override
	public void onSuccess(Void v) {
	    postUpdate();
	}

    }

}
