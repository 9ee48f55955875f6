/*
 * Controls a list of ad prices. Loading shows progress and asks a lazily built navigator to
 * refresh, and the navigator calls back onChange to hide progress and redraw. Browse and edit open
 * the single-price place with the chosen entity attached. Save sends the navigator's entities and
 * remove sends its selection, each through a fresh service, and the callbacks update the view. The
 * navigator is built once per controller and is given the controller's command.
 */
package com.galravan.android.subsystem.adprice.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.adprice.model.AdPriceServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.adprice.model.AdPriceServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AdPrice;

public abstract class AbstractAdPriceSetController extends
		AbstractEntitySetController<AdPrice> implements AdPriceSetController,
		NavigatorListener<AdPrice> {

	@Override
	public void browse(AdPrice adPrice) {
		getContext().startActivity(buildEntityCommand(adPrice, 101).getIntent());
	}

	/**
	 * Builds a command for the single-price place using the current command's who. Both the entity
	 * and its id are attached, so a null adPrice fails on getId.
	 */
	protected Command buildEntityCommand(AdPrice adPrice, int what) {
		Command command = new Command(getCommand().getWho(), "AdPricePlace", what);
		command.setEntityExtra(adPrice);
		command.setEntityIdExtra(adPrice.getId());
		return command;
	}
	
	@Override
	public void edit(AdPrice adPrice) {
		getContext().startActivity(buildEntityCommand(adPrice, 102).getIntent());
	}

	private AdPriceNavigator navigator;
	
	@Override
	public AdPriceNavigator getNavigator() {
		// The listener and command are set only when the navigator is first created, so a command
		// replaced on the controller later is not passed to the existing navigator.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	protected AdPriceNavigator newNavigator() {
		return new AdPriceGenericNavigator();
	}

	@Override
	protected void load() {
		showProgress();
		getNavigator().refresh();
	}

	public AdPriceServiceAsync newService() {
		return AdPriceServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<AdPrice> source) {
		hideProgress();
		refreshView();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}

	protected void remove(int who) {
		List<AdPrice> selected = getNavigator().getSelected();
		// A null or empty selection sends no request, so no callback runs and the view is left as
		// it is.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<AdPrice> forUpdate = getNavigator().getEntities();
		if (forUpdate != null && !forUpdate.isEmpty()) {
			newService().update(forUpdate, who, newSaveCallback());
		}
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName()+":\n"+e.getMessage());
			// A failure is logged and the local list is left as it was.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

	protected void postRemove(){
		List<AdPrice> list = getNavigator().getEntities();
		// Runs only after the server has confirmed removal: the selected entities are dropped from
		// the loaded list, and the list is handed back to the navigator.
		list.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(list);
	}

	class SaveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable e) {
			Log.e("remove", e.getClass().getName()+":\n"+e.getMessage());
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

	protected void postSave() {
		refreshView();
	}

}
