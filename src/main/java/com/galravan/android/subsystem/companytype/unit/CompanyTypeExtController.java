/*
 * Concrete company-type controller. It builds a text view bound to itself and, on each
 * refreshView, pushes the current entity into that view.
 */
package com.galravan.android.subsystem.companytype.unit;

import android.view.View;

import com.galravan.android.subsystem.companytype.unit.view.CompanyTypeUI;

class CompanyTypeExtController extends AbstractCompanyTypeController {

    protected CompanyTypeView<CompanyTypeExtController> view;

    @Override
    protected View createView() {
        CompanyTypeUI<CompanyTypeExtController> view = new CompanyTypeUI<CompanyTypeExtController>(context);
        view.setController(this);
        // refreshView reads this field, so it stays null until createView has run.
        this.view = view;
        return view;
    }

    @Override
    protected void refreshView() {
        view.setEntity(getEntity());
    }
}
