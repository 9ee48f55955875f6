/*
 * Loads, creates and updates one ProductRecorder through an asynchronous service. Each operation
 * gets a new service from ProductRecorderServiceUtil and a new callback. Load outcomes always end
 * in postLoad, either with or without a result. If create or update fails, the error is logged and
 * the view is refreshed. If they succeed, postCreate or postUpdate is called.
 */
package com.galravan.android.subsystem.productrecorder.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.productrecorder.model.ProductRecorderServiceUtil;
import com.galravan.common.client.subsystem.productrecorder.model.ProductRecorderServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ProductRecorder;

public abstract class AbstractProductRecorderController extends AbstractEntityController<ProductRecorder> implements ProductRecorderController {

    @Override
    protected void create(ProductRecorder entity, int mode) {
	newService().create(entity, mode, newCreationCallback());
    }

    protected AsyncCallback<ProductRecorder> newCreationCallback() {
	return new CreationCallback();
    }

    @Override
    protected boolean isNewEntity() {
	// A null id always counts as new, whatever the base check would say. The base check is used
	// only when an id exists.
	return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
	initEntity();
    }

    protected AsyncCallback<ProductRecorder> newLoadCallback() {
	return new LoadCallback();
    }

    protected void initEntity() {
	// An entity passed with the command is used first, so no service call is made. An id is used
	// only when no entity was passed.
	ProductRecorder entity = (ProductRecorder) getCommand().getEntityExtra();
	if (entity != null) {
	    // An entity without an id becomes a new entity, and one with an id becomes an existing
	    // one. In both cases postLoad runs at once.
	    if (entity.getId() == null) {
		setNewEntity(entity);
	    } else {
		setEntity(entity);
	    }
	    postLoad();
	} else {
	    Long id = (Long) getCommand().getEntityIdExtra();
	    if (id != null) {
		newService().load(id, getCommand().getWho(), newLoadCallback());
	    } else {
		// With neither an entity nor an id, postLoad runs with nothing loaded.
		postLoad();
	    }
	}
    }

    protected ProductRecorderServiceAsync newService() {
	return ProductRecorderServiceUtil.newService();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
	return new UpdateCallback();
    }

    @Override
    protected void update(ProductRecorder entity, int mode) {
	newService().update(entity, mode, newUpdateCallback());
    }

    class LoadCallback implements AsyncCallback<ProductRecorder> {

	@Override
	public void onFailure(Throwable caught) {
	    // String.valueOf turns a null message into the text "null". postLoad still runs, so a
	    // failed load still finishes the load step.
	    Log.e("load()", String.valueOf(caught.getMessage()));
	    postLoad();
	}

	@Override
	public void onSuccess(ProductRecorder result) {
	    postLoad(result);
	}
    }

    class UpdateCallback implements AsyncCallback<Void> {

	@Override
	public void onFailure(Throwable caught) {
	    Log.e("update(entity)", String.valueOf(caught.getMessage()));
	    // After a failed create or update, the view is redrawn from the controller's current
	    // entity.
	    refreshView();
	}

	@Override
	public void onSuccess(Void result) {
	    postUpdate();
	}
    }

    class CreationCallback implements AsyncCallback<ProductRecorder> {

	@Override
	public void onFailure(Throwable caught) {
	    Log.e("create(entity)", String.valueOf(caught.getMessage()));
	    refreshView();
	}

	@Override
	public void onSuccess(ProductRecorder result) {
	    postCreate(result);
	}
    }

}
