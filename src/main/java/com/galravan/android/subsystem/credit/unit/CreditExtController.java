/*
 * Supplies the credit controller's view. createView builds a CreditUI wired back to this
 * controller and keeps it, and refreshView pushes the current entity into it.
 */
package com.galravan.android.subsystem.credit.unit;

import android.view.View;

import com.galravan.android.subsystem.credit.unit.view.CreditUI;

public class CreditExtController extends AbstractCreditController {

    protected CreditView<CreditExtController> view;

    @Override
    protected View createView() {

        CreditUI<CreditExtController> ui = new CreditUI<CreditExtController>(
                context);
        ui.setController(this);
        // refreshView reads this field, so createView has to run before any refresh.
        view = ui;
        return ui;

    }

    @Override
    protected void refreshView() {

        view.setEntity(getEntity());

    }

}
