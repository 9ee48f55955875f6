/*
 * Concrete company recorder controller that builds its view with CompanyRecorderViewCreator and
 * redraws it by passing the current entity to setEntity.
 */
package com.galravan.android.subsystem.companyrecorder.unit;

import android.view.View;

import com.galravan.android.subsystem.companyrecorder.unit.view.CompanyRecorderViewCreator;

class CompanyRecorderExtController extends AbstractCompanyRecorderController {

    CompanyRecorderView view;

    @Override
    protected View createView() {
        view = CompanyRecorderViewCreator.create(context, getCommand());
        return (View) view.cast();

    }

    @Override
    protected void refreshView() {
        // Relies on createView having run first, since that is where view is assigned.
        view.setEntity(getEntity());
    }

}
