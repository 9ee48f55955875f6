/*
 * Loads, creates and updates a single payment through the asynchronous payment service. load()
 * uses the payment attached to the command if there is one, otherwise fetches it by id, otherwise
 * carries on with none. Each service call gets a fresh callback, and the callback hands the result
 * to the base controller's postCreate, postUpdate or postLoad, or calls refreshView after a failed
 * save.
 */
package com.galravan.android.subsystem.payment.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.payment.model.PaymentServiceUtil;
import com.galravan.common.client.subsystem.payment.model.PaymentServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Payment;

public abstract class AbstractPaymentController extends
    AbstractEntityController<Payment> implements PaymentController {

  protected boolean isNewEntity() {
    // A payment without an id has never been saved, so it counts as new whatever the base class
    // decides.
    if (entity.getId() == null) {
      return true;
    }
    return super.isNewEntity();
  }

  protected void create(Payment entity, int who) {
    newService().create(entity, who, newCreationCallback());
  }

  protected void load() {

    initEntity();

  }

  protected void initEntity() {
    // A payment attached to the command is used first, which saves a service call.
    Payment entity = (Payment) getCommand().getEntityExtra();
    if (entity != null) {
      if (entity.getId() == null) {
        setNewEntity(entity);
      } else {
        setEntity(entity);
      }
      postLoad();
    } else {
      // With no attached payment, an id leads to a service load, and postLoad follows in the
      // callback.
      Long id = (Long) getCommand().getEntityIdExtra();
      if (id != null) {
        newService().load(id, getCommand().getWho(), newLoadCallback());
      } else {
        // Neither a payment nor an id: loading ends with no entity.
        postLoad();
      }
    }
  }

  protected AsyncCallback<Payment> newCreationCallback() {
    return new CreationCallback();
  }

  protected AsyncCallback<Void> newUpdateCallback() {
    return new UpdateCallback();
  }

  protected AsyncCallback<Payment> newLoadCallback() {
    return new LoadCallback();
  }

  protected PaymentServiceAsync newService() {
    // Each call returns a new service obtained from PaymentServiceUtil.
    return PaymentServiceUtil.newService();
  }

  protected void update(Payment entity, int who) {
    newService().update(entity, who, newUpdateCallback());
  }

  class CreationCallback implements AsyncCallback<Payment> {

    public void onFailure(Throwable caught) {
      // String.valueOf turns a null message into the text "null", so the log call always gets a
      // string.
      Log.e("create(entity)", String.valueOf(caught.getMessage()));
      refreshView();
    }

    public void onSuccess(Payment payment) {
      postCreate(payment);
    }

  }

  class UpdateCallback implements AsyncCallback<Void> {

    /**
     * A failed update is only logged, and the view is redrawn from the current entity.
     */
    public void onFailure(Throwable caught) {
      Log.e("update(entity)", String.valueOf(caught.getMessage()));
      refreshView();
    }

    public void onSuccess(Void result) {
      postUpdate();
    }

  }

  class LoadCallback implements AsyncCallback<Payment> {

    public void onFailure(Throwable caught) {
      Log.e("load()", String.valueOf(caught.getMessage()));
      // A failed load still calls postLoad, with no payment, so the controller finishes loading
      // instead of waiting.
      postLoad();
    }

    public void onSuccess(Payment payment) {
      postLoad(payment);
    }

  }

}
