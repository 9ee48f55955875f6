/*
 * Provides the shared behaviour of the gift recipient list controllers: a lazily built navigator,
 * intents for browsing or editing one entry, and batched remove and save calls to the async
 * service. load shows progress and asks the navigator to refresh, and the navigator reports back
 * through onChange, which hides progress and redraws. Remove sends the navigator's selected
 * entries to the service and save sends all of its entries, each with the current command's who
 * value. On success, remove prunes the local list and save redraws; on failure, both log the error
 * and redraw. Subclasses choose the navigator through newNavigator and supply the view.
 */
package com.galravan.android.subsystem.giftrecipient.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftrecipient.model.GiftRecipientServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.giftrecipient.model.GiftRecipientServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.GiftRecipient;

public abstract class AbstractGiftRecipientSetController extends AbstractEntitySetController<GiftRecipient> implements GiftRecipientSetController, NavigatorListener<GiftRecipient> {

  private GiftRecipientNavigator navigator;
  
  @Override
  public void browse(GiftRecipient value) {
    // 101: 浏览礼券
    getContext().startActivity(buildEntityCommand(value, 101).getIntent());
  }

  /**
   * Targets "GiftRecipientPlace" and carries both the entity and its id, keeping the current
   * command's who value. value must not be null, because getId is called on it.
   */
  protected Command buildEntityCommand(GiftRecipient value, int what) {
    Command command = new Command(getCommand().getWho(), "GiftRecipientPlace", what);
    command.setEntityExtra(value);
    command.setEntityIdExtra(value.getId());
    return command;
  }

  @Override
  public void edit(GiftRecipient value) {
    // 102: 编辑礼券
    getContext().startActivity(buildEntityCommand(value, 102).getIntent());
  }

  @Override
  public GiftRecipientNavigator getNavigator() {
    // The navigator is built once and cached. Its listener and command are set before first use,
    // so refresh results reach onChange and its queries use this controller's who value and
    // intent.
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
    // Progress stays visible until the navigator calls onChange.
    getNavigator().refresh();
  }

  protected GiftRecipientNavigator newNavigator() {
    return new GiftRecipientGenericNavigator();
  }

  protected AsyncCallback<Void> newRemoveCallback() {
    return new RemoveCallback();
  }

  protected AsyncCallback<Void> newSaveCallback() {
    return new SaveCallback();
  }

  public GiftRecipientServiceAsync newService() {
    return GiftRecipientServiceUtil.newService();
  }

  @Override
  public void onChange(Navigator<GiftRecipient> source) {
    hideProgress();
    refreshView();
  }

  /**
   * This runs only on success, so the selected entries leave the local list once the server has
   * removed them.
   */
  protected void postRemove() {
    List<GiftRecipient> list = getNavigator().getEntities();
    // removeAll matches by equals and drops every occurrence, so a duplicate equal to a selected
    // entry is removed too.
    list.removeAll(getNavigator().getSelected());
    getNavigator().setEntities(list);
  }

  protected void postSave() {
    refreshView();
  }


  @Override
  public void remove() {
    remove(getCommand().getWho());
  }

  protected void remove(int who) {
    List<GiftRecipient> list = getNavigator().getSelected();
    // A null or empty selection sends no request, so no callback runs and the view is left as it
    // is.
    if (list != null && !list.isEmpty()) {
      newService().remove(list, who, newRemoveCallback());
    }
  }

  @Override
  public void save() {
    save(getCommand().getWho());
  }

  protected void save(int who) {
    List<GiftRecipient> list = getNavigator().getEntities();
    // As with remove, an empty list makes no service call at all.
    if (list != null && !list.isEmpty()) {
      newService().update(list, who, newSaveCallback());
    }
  }

  class RemoveCallback implements AsyncCallback<Void> {

    @Override
    public void onFailure(Throwable caught) {
      // On failure the local list is not changed; only the log entry and a redraw happen.
      Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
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
      postSave();
    }

  }

}
