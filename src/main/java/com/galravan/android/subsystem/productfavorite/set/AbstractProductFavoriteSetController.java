/*
 * Base controller for product favorite lists. The entities and the selection live in a navigator
 * that is created on first use; after a refresh it calls onChange, which hides progress and
 * redraws. Browsing or editing an entity starts a ProductFavoritePlace activity that carries the
 * entity, with type 101 or 102. Remove and save send the selected or the full list to a fresh
 * asynchronous service under the command's who value. On success the removed items are dropped
 * locally or the view is redrawn; on failure the error is logged and the view is redrawn.
 */
package com.galravan.android.subsystem.productfavorite.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.productfavorite.model.ProductFavoriteServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.productfavorite.model.ProductFavoriteServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductFavorite;

public abstract class AbstractProductFavoriteSetController extends
		AbstractEntitySetController<ProductFavorite> implements
		ProductFavoriteSetController,NavigatorListener<ProductFavorite> {

	/**
	 * Created on first use by getNavigator and reused afterwards.
	 */
	private ProductFavoriteNavigator navigator;

	@Override
	public void browse(ProductFavorite entity) {
		int type = 101;
		Command command = buildEntityCommand(entity, type);
		ActivityContext context = getContext();
		context.startActivity(command.getIntent());
	}

	protected Command buildEntityCommand(ProductFavorite entity, int type) {
		// The entity command keeps this list's who value, so the entity screen receives the same
		// who as the list that opened it.
		Command command = new Command(getCommand().getWho(), "ProductFavoritePlace", type);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(ProductFavorite entity) {
		int type = 102;
		Command command = buildEntityCommand(entity, type);
		ActivityContext context = getContext();
		context.startActivity(command.getIntent());
	}

	@Override
	public ProductFavoriteNavigator getNavigator() {
		// The listener and the command are set only at creation; subclasses choose the navigator
		// type by overriding newNavigator.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// Progress stays visible until the navigator reports back through onChange.
		showProgress();
		getNavigator().refresh();
	}

	protected ProductFavoriteNavigator newNavigator() {
		return new ProductFavoriteGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public ProductFavoriteServiceAsync newService() {
		return ProductFavoriteServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<ProductFavorite> where) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Runs only after the server has accepted the removal: the selected entities are taken out
		// of the navigator's list, and the list is stored back.
		List<ProductFavorite> entities = getNavigator().getEntities();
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
		List<ProductFavorite> selected = getNavigator().getSelected();
		// A null or empty selection sends no request, so neither callback fires.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<ProductFavorite> entities = getNavigator().getEntities();
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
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

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// On failure the local list is kept and only the view is refreshed.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

}
