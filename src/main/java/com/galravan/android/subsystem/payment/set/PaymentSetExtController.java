/*
 * Concrete payment list controller that shows its navigator's items in a PaymentListUI.
 */
package com.galravan.android.subsystem.payment.set;

import android.view.View;

import com.galravan.android.subsystem.payment.set.view.PaymentListUI;

class PaymentSetExtController extends AbstractPaymentSetController {

    protected PaymentSetView<PaymentSetExtController> view;

    @Override
    protected View createView() {
        PaymentListUI<PaymentSetExtController> view = new PaymentListUI<PaymentSetExtController>(context);
        view.setController(this);
        this.view = view;
        return view;
    }

    /**
     * Depends on createView having run first, because that is where view is assigned; until then
     * view is null.
     */
    @Override
    protected void refreshView() {
        view.setItems(getNavigator().getItems());
    }

}
