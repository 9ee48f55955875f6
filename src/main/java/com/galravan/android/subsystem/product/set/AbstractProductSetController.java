/*
 * Controller for a product list. A navigator, built on first use, holds the loaded and selected
 * products and reports changes through onChange, which hides the progress indicator and redraws.
 * Browsing or editing a product starts a ProductPlace activity with what code 101 or 102 and the
 * product attached. save sends the whole loaded list to the service and remove sends the
 * selection. Their callbacks redraw on failure; on success, save redraws and remove drops the
 * removed products from the list.
 */
package com.galravan.android.subsystem.product.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.product.model.ProductServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.product.model.ProductServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Product;

public abstract class AbstractProductSetController extends AbstractEntitySetController<Product> implements ProductSetController, NavigatorListener<Product> {

	private ProductNavigator navigator;
	
	@Override
	public void browse(Product entity) {
		Intent intent = buildEntityCommand(entity, 101).getIntent();
		getContext().startActivity(intent);
	}
	
	protected Command buildEntityCommand(Product entity, int what) {
		// Keeps the current command's who value; the product and its id both travel as extras.
		Command c = new Command(getCommand().getWho(), "ProductPlace", what);
		c.setEntityExtra(entity);
		c.setEntityIdExtra(entity.getId());
		return c;
	}
	
	@Override
	public void edit(Product entity) {
		Intent intent = buildEntityCommand(entity, 102).getIntent();
		getContext().startActivity(intent);
	}
	
	@Override
	public ProductNavigator getNavigator() {
		// Built once and reused. The controller registers as the listener so that navigator
		// changes reach onChange, and the command gives the navigator its who value for requests.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}
	
	@Override
	protected void load() {
		// The progress shown here is hidden in onChange when the navigator reports new data.
		showProgress();
		getNavigator().refresh();
	}
	
	protected ProductNavigator newNavigator() {
		return new ProductGenericNavigator();
	}
	
	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}
	
	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}
	
	public ProductServiceAsync newService() {
		return ProductServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<Product> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Only a successful remove calls this, so the selection is dropped from the list once the
		// server removed it. The entity list is changed in place.
		List<Product> entities = getNavigator().getEntities();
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
		List<Product> saved = getNavigator().getSelected();
		// A null or empty selection sends no request, so no callback runs and nothing is redrawn.
		if (saved != null && !saved.isEmpty()) {
			newService().remove(saved, who, newRemoveCallback());
		}
	}
	
	@Override
	public void save() {
		save(getCommand().getWho());
	}
	
	protected void save(int who) {
		List<Product> saved = getNavigator().getEntities();
		// Every loaded product is sent in one update, not only the changed ones; an empty list
		// sends nothing.
		if (saved != null && !saved.isEmpty()) {
			newService().update(saved, who, newSaveCallback());
		}
	}
	
	class SaveCallback implements AsyncCallback<Void> {
		
		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// Redraws from the navigator's unchanged lists, so the view shows local state after a
			// failed request.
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
