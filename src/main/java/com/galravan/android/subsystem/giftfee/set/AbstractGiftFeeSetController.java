/*
 * Drives a page of gift fees. It lazily builds a navigator and listens to it, so load shows
 * progress and asks the navigator to refresh, and the navigator's onChange hides progress and
 * redraws the view. Browse and edit start an activity from a command carrying the entity. Save
 * sends every loaded entity and remove sends only the selected ones through the async service,
 * whose callbacks then update or redraw the view.
 */
package com.galravan.android.subsystem.giftfee.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftfee.model.GiftFeeServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.giftfee.model.GiftFeeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.GiftFee;

/**
 * Page scoped {@link AbstractEntitySetController controller} for {@link GiftFee}s.
 * 
 */
public abstract class AbstractGiftFeeSetController extends AbstractEntitySetController<GiftFee> implements GiftFeeSetController, NavigatorListener<GiftFee> {

	/**
	 * Created on first use by getNavigator; read it through that getter so the listener and
	 * command are already set.
	 */
	private GiftFeeNavigator navigator;

	@Override
	public void browse(GiftFee entity) {
		// 101: browse place
		getContext().startActivity(buildEntityCommand(entity,101).getIntent());
	}

	/**
	 * Keeps the who of the current command, targets the GiftFeePlace place with the given what
	 * code, and carries the entity and its id; entity must not be null since its id is read.
	 */
	protected Command buildEntityCommand(GiftFee entity,int what) {
		Command command = new Command(getCommand().getWho(), "GiftFeePlace", what);
		command.setEntityExtra(entity);
		command.setEntityIdExtra(entity.getId());
		return command;
	}

	@Override
	public void edit(GiftFee entity) {
		// 102: edit place
		getContext().startActivity(buildEntityCommand(entity,102).getIntent());
	}

	@Override
	public GiftFeeNavigator getNavigator() {
		// The listener is set before any refresh can run, so every change the navigator reports
		// reaches onChange; later calls return the same instance.
		if (navigator == null) {
			navigator = newNavigator();
			navigator.setListener(this);
			navigator.setCommand(getCommand());
		}
		return navigator;
	}

	@Override
	protected void load() {
		showProgress();
		getNavigator().refresh();
	}

	protected GiftFeeNavigator newNavigator() {
		return new GiftFeeGenericNavigator();
	}

	protected AsyncCallback<Void> newRemoveCallback() {
		return new RemoveCallback();
	}

	protected AsyncCallback<Void> newSaveCallback() {
		return new SaveCallback();
	}

	public GiftFeeServiceAsync newService() {
		return GiftFeeServiceUtil.newService();
	}

	@Override
	public void onChange(Navigator<GiftFee> navigator) {
		hideProgress();
		refreshView();
	}

	/**
	 * Drops the selected entities from the loaded list and sets it back on the navigator. Runs
	 * only after a successful remove call.
	 */
	protected void postRemove() {
		List<GiftFee> entities = getNavigator().getEntities();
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
		List<GiftFee> entities = getNavigator().getSelected();
		// An empty or null selection makes no service call, so no callback runs and the view stays
		// as it is.
		if (entities != null && !entities.isEmpty()) {
			newService().remove(entities, who, newRemoveCallback());
		}
	}

	@Override
	public void save() {
		save(getCommand().getWho());
	}

	protected void save(int who) {
		// Save sends the whole loaded list, not only the selection, and sends nothing when it is
		// empty or null.
		List<GiftFee> entities = getNavigator().getEntities();
		if (entities != null && !entities.isEmpty()) {
			newService().update(entities, who, newSaveCallback());
		}
	}

	class RemoveCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {
			Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
			// The view is redrawn from the unchanged navigator so it shows the last known state.
			refreshView();
		}

		@Override
		public void onSuccess(Void result) {
			postRemove();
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
			// Success only redraws; the navigator is not reloaded from the service.
			postSave();
		}
	}

}
