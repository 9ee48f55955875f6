/*
 * Base controller for a list of product classifications. A navigator, built on first use, loads
 * pages and reports changes back here, and this controller then hides the progress indicator and
 * redraws the view. browse and edit open the single-entity place through an intent built from the
 * current command. save and remove send the navigator's entities or its selection to a newly
 * created service. On success save redraws and remove drops the removed items from the list; on
 * failure both log and redraw.
 */
package com.galravan.android.subsystem.productclassification.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.productclassification.model.ProductClassificationServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.productclassification.model.ProductClassificationServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductClassification;

public abstract class AbstractProductClassificationSetController extends AbstractEntitySetController<ProductClassification>
		implements ProductClassificationSetController, NavigatorListener<ProductClassification> {

	/**
	 * Created on first use by getNavigator, and code in this class reaches it only through that
	 * getter.
	 */
	private ProductClassificationNavigator navigator;

	@Override
	public void browse(ProductClassification e) {
		// 101: browse
		final Command command = buildEntityCommand(e, 101);
		getContext().startActivity(command.getIntent());

	}

	protected Command buildEntityCommand(ProductClassification e, int what) {
		// The new command keeps the current who, targets the single-entity place and carries both
		// the entity and its id, so e must not be null.
		final Command command = new Command(getCommand().getWho(), "ProductClassificationPlace", what);
		command.setEntityExtra(e);
		command.setEntityIdExtra(e.getId());
		return command;
	}

	@Override
	public void edit(ProductClassification e) {
		// 102: edit
		final Command command = buildEntityCommand(e, 102);
		getContext().startActivity(command.getIntent());

	}

	@Override
	public ProductClassificationNavigator getNavigator() {
		// The listener and command are attached once, at creation; subclasses choose the instance
		// by overriding newNavigator.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		// onChange hides this progress indicator once the navigator reports its data.
		showProgress();
		getNavigator().refresh();
	}

	protected ProductClassificationNavigator newNavigator() {
		return new ProductClassificationGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public ProductClassificationServiceAsync newService() {
		return ProductClassificationServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<ProductClassification> navigator) {
		hideProgress();
		refreshView();
	}

	protected void postRemove() {
		// Example: with entities A, B and C and only B selected, the list set back is A and C;
		// removeAll matches items with equals.
		List<ProductClassification> entities = getNavigator().getEntities();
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
		List<ProductClassification> es = getNavigator().getSelected();
		// A null or empty selection sends nothing, so no callback runs and the view stays as it
		// is.
		if (es != null && !es.isEmpty()) {
			newService().remove(es, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<ProductClassification> es = getNavigator().getEntities();
		// Sends the whole loaded list, not only the selection, and skips the call when nothing is
		// loaded.
		if (es != null && !es.isEmpty()) {
			newService().update(es, who, newSaveCallback());
		}
	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable t) {
			Log.e("remove", t.getClass().getName() + ":\n" + t.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable t) {
			Log.e("remove", t.getClass().getName() + ":\n" + t.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

}
