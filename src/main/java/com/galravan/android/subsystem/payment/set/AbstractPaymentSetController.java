/*
 * Controller for a payment list screen. It lazily builds a navigator that loads pages through the
 * payment service and redraws the view when that navigator reports a change. Browsing or editing
 * opens a single-payment screen through a new command. Saving sends every listed payment to the
 * service as one update, while removing sends only the selected ones. When a removal succeeds,
 * those payments are dropped from the local list; a failure of either call is logged and the view
 * is redrawn.
 */
package com.galravan.android.subsystem.payment.set;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntitySetController;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.payment.model.PaymentServiceUtil;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;
import com.galravan.common.client.subsystem.payment.model.PaymentServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Payment;

public abstract class AbstractPaymentSetController extends AbstractEntitySetController<Payment> implements PaymentSetController, NavigatorListener<Payment> {

    /**
     * Created on first use by getNavigator, so read it through that method rather than through
     * this field.
     */
    private PaymentNavigator navigator;

    public void browse(Payment entity) {
        getContext().startActivity(buildEntityCommand(entity, 101).getIntent());
    }

    /**
     * Builds a command for the single-payment place that keeps the current who and carries both
     * the entity and its id. The entity must be non-null because its id is read. The what argument
     * is the only thing that tells browse apart from edit.
     */
    protected Command buildEntityCommand(Payment entity, int what) {
        Command result = new Command(getCommand().getWho(), "PaymentPlace", what);
        result.setEntityExtra(entity);
        result.setEntityIdExtra(entity.getId());
        return result;
    }

    public void edit(Payment entity) {
        getContext().startActivity(buildEntityCommand(entity, 102).getIntent());
    }

    /**
     * The listener and command are set only when the navigator is created, so a later change of
     * command is not passed on to an existing navigator.
     */
    public PaymentNavigator getNavigator() {
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            navigator.setCommand(getCommand());
        }
        return navigator;
    }

    @Override
    protected void load() {
        // Progress is shown here and hidden again in onChange.
        showProgress();
        getNavigator().refresh();
    }

    protected PaymentNavigator newNavigator() {
        return new PaymentGenericNavigator();
    }

    protected AsyncCallback<Void> newRemoveCallback() {
        return new RemoveCallback();
    }

    protected AsyncCallback<Void> newSaveCallback() {
        return new SaveCallback();
    }

    public PaymentServiceAsync newService() {
        return PaymentServiceUtil.newService();
    }

    /**
     * Called as the navigator's listener; the navigator argument is ignored.
     */
    public void onChange(Navigator<Payment> navigator) {
        hideProgress();
        refreshView();
    }

    protected void postRemove() {
        // removeAll drops every entry equal to any selected payment, and the shortened list is
        // then set back on the navigator.
        List<Payment> entities = getNavigator().getEntities();
        entities.removeAll(getNavigator().getSelected());
        getNavigator().setEntities(entities);
    }

    protected void postSave() {
        refreshView();
    }

    public void remove() {
        remove(getCommand().getWho());
    }

    protected void remove(int who) {
        List<Payment> selected = getNavigator().getSelected();
        // With nothing selected no request is sent, so neither callback fires and the view is not
        // redrawn.
        if (selected != null && !selected.isEmpty()) {
            newService().remove(selected, who, newRemoveCallback());
        }
    }

    public void save() {
        save(getCommand().getWho());
    }

    protected void save(int who) {
        List<Payment> entities = getNavigator().getEntities();
        // With an empty or null list no update is sent and neither callback runs.
        if (entities != null && !entities.isEmpty()) {
            newService().update(entities, who, newSaveCallback());
        }
    }

    class RemoveCallback implements AsyncCallback<Void> {

        public void onFailure(Throwable caught) {
            // A failure is only logged, and the list is left as it is.
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
            refreshView();
        }

        public void onSuccess(Void result) {
            postRemove();
        }
    }

    class SaveCallback implements AsyncCallback<Void> {

        public void onFailure(Throwable caught) {
            Log.e("remove", caught.getClass().getName() + ":\n" + caught.getMessage());
            refreshView();
        }

        public void onSuccess(Void result) {
            postSave();
        }
    }


}
