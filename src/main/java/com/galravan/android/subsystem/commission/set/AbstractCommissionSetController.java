/*
 * A controller for a list of commissions that is driven by a lazily built navigator. load shows
 * progress and asks the navigator to refresh. The navigator then calls onChange, which hides
 * progress and redraws the view. browse and edit open the single-commission place with the chosen
 * item attached. remove sends the navigator's selection to the service, and on success drops those
 * items from the local list. save sends the whole list.
 */
package com.galravan.android.subsystem.commission.set;

import android.content.Intent;
import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.commission.model.CommissionServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.commission.model.CommissionServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Commission;

public abstract class AbstractCommissionSetController extends AbstractEntitySetController<Commission> implements CommissionSetController, NavigatorListener<Commission> {

	@Override
	public void browse(Commission item) {
		// browse and edit differ only in the what code passed here: 101 for browse and 102 for
		// edit.
		Intent intent = buildEntityCommand(item, 101).getIntent();
		getContext().startActivity(intent);
	}

	protected Command buildEntityCommand(Commission item, int what) {
		// The new command keeps the current command's who, so the detail screen works for the same
		// party as this list.
		Command command = new Command(getCommand().getWho(), "CommissionPlace", what);
		// 把当前操作的实体对象通过Command传送到详细视图界面
		command.setEntityExtra(item);
		command.setEntityIdExtra(item.getId());
		return command;
	}

	@Override
	public void edit(Commission item) {
		Intent intent = buildEntityCommand(item, 102).getIntent();
		getContext().startActivity(intent);
	}

	private CommissionNavigator navigator;

	@Override
	public CommissionNavigator getNavigator() {
		// The navigator is created once. Its listener and command are set at that moment, so a
		// command changed later is not seen by an existing navigator.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
    protected void load() {
		// The progress indicator stays visible until the navigator reports back through onChange.
		showProgress();
		getNavigator().refresh();
    }

	protected CommissionNavigator newNavigator() {
		return new CommissionGenericNavigator();
	}

	@Override
	public void onChange(Navigator<Commission> navigator) {
		hideProgress();
		refreshView();
	}
	
	public CommissionServiceAsync newService() {
		return CommissionServiceUtil.newService();
	}

	@Override
	public void remove() {
		remove(getCommand().getWho());
	}

	protected void remove(int who) {
		List<Commission> selected = getNavigator().getSelected();
		// With a null or empty selection no service call is made and no callback runs, so the view
		// is left untouched.
		if (selected != null && !selected.isEmpty()) {
			newService().remove(selected, who, newRemoveCallback());
		}
	}

	protected void postRemove() {
		List<Commission> entities = getNavigator().getEntities();
		// Removal matches by equals. For example, entities [a, b, c] with selection [b] become [a,
		// c], and these are handed back so the navigator holds the trimmed list.
		entities.removeAll(getNavigator().getSelected());
		getNavigator().setEntities(entities);
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	class RemoveCallback implements AsyncCallback<Void>{

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// A failure leaves the local list as it was and only redraws the view.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
		}

	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		List<Commission> entities = getNavigator().getEntities();
	    // The full list is sent as one update, not only changed items. An empty or null list sends
	    // nothing.
	    if (entities != null && !entities.isEmpty()) {
		    newService().update(entities, who, newSaveCallback());
	    }
	}
	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	class SaveCallback implements AsyncCallback<Void>{

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// After a failed save the local list is kept and only the view is redrawn.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postSave();
		}

	}

	/**
	 * After a successful save the list is left as it is and only redrawn. Subclasses can override
	 * this hook.
	 */
	protected void postSave() {
		refreshView();
	}

}
