/*
 * Drives a paged list of ProductRecorder entities on Android. A navigator is created lazily, loads
 * data from the remote service and reports back through onChange, which hides the progress
 * indicator and asks the subclass to redraw through refreshView. browse and edit open the
 * single-entity place with what 101 or 102. remove and save send the navigator's selected or
 * loaded entities to the remote service under the command's who. Their callbacks either trim the
 * local list or redraw the view. Subclasses supply the view and may supply a different navigator
 * through newNavigator.
 */
package com.galravan.android.subsystem.productrecorder.set;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.productrecorder.model.ProductRecorderServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.productrecorder.model.ProductRecorderServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductRecorder;

public abstract class AbstractProductRecorderSetController extends AbstractEntitySetController<ProductRecorder> implements ProductRecorderSetController, NavigatorListener<ProductRecorder> {

	/**
	 * Null until the first getNavigator call, which creates it and keeps it for the controller's
	 * lifetime.
	 */
	private ProductRecorderNavigator navigator;

	@Override
	public void browse(ProductRecorder productRecorder) {
		Context ctx = getContext();
		Command cmd = buildEntityCommand(productRecorder, 101);
		Intent intent = cmd.getIntent();
		ctx.startActivity(intent);
	}

	/**
	 * Builds a command for the single-entity place that carries both the entity and its id. Browse
	 * passes what 101 and edit passes 102. productRecorder must not be null, since getId is called
	 * on it.
	 */
	protected Command buildEntityCommand(ProductRecorder productRecorder, int what) {
		Command cmd = new Command(getCommand().getWho(), "ProductRecorderPlace", what);
		cmd.setEntityExtra(productRecorder);
		cmd.setEntityIdExtra(productRecorder.getId());
		return cmd;
	}

	@Override
	public void edit(ProductRecorder productRecorder) {
		Context ctx = getContext();
		Command cmd = buildEntityCommand(productRecorder, 102);
		Intent intent = cmd.getIntent();
		ctx.startActivity(intent);
	}

	/**
	 * Registers this controller as the listener so that navigator results arrive in onChange. It
	 * also passes the command current at creation so remote queries use its who; a command set
	 * later is not handed on.
	 */
	public ProductRecorderNavigator getNavigator() {
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	/**
	 * The progress indicator shown here is hidden in onChange once the navigator reports a change.
	 */
	protected void load() {
		showProgress();
		getNavigator().refresh();
	}

	protected ProductRecorderNavigator newNavigator() {
		return new ProductRecorderGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	/**
	 * Only success ends in postRemove, so the selected rows leave the local list only when the
	 * remote call succeeded.
	 */
	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove",caught.getClass().getName() + ":\n" + caught.getMessage());
			// The local list is left as it was, so the redraw shows the entries that are still
			// present remotely.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	/**
	 * Only success ends in postSave; a failure is logged and the view redrawn.
	 */
	class SaveCallback implements AsyncCallback<Void> {
		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove",caught.getClass().getName() + ":\n" + caught.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}
	}

	/**
	 * 获取远程服务的一般实现。
	 * 
	 * @return 服务借口
	 */
	public ProductRecorderServiceAsync newService() {
		return ProductRecorderServiceUtil.newService();
	}

	/**
	 * Called by the navigator after it refreshes or pages; this is where a load started by load()
	 * finishes.
	 */
	@Override
	public void onChange(Navigator<ProductRecorder> source) {
		hideProgress();
		refreshView();
	}

	/**
	 * Drops every selected entry from the loaded list and stores the result back. For example,
	 * entities [a, b, c] with b selected become [a, c].
	 */
	protected void postRemove() {
		List<ProductRecorder> records = getNavigator().getEntities();
		records.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(records);
	}

	protected void postSave() {
		refreshView();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}

	/**
	 * With a null or empty selection no remote call is made, so neither callback runs and the view
	 * is not redrawn.
	 */
	protected void remove(int who) {
		List<ProductRecorder> selected = getNavigator().getSelected();
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	/**
	 * Sends every loaded entity as an update, not only the changed ones. A null or empty list
	 * skips the call and its callback.
	 */
	protected void save(int who) {
		List<ProductRecorder> records = getNavigator().getEntities();
		if (records != null && !records.isEmpty()) {
			newService().update(records, who, newSaveCallback());
		}
	}

}
