/*
 * Base for single company-type views. It extends the generic entity view and stores the controller
 * given through setController, which subclasses use to send user actions. The field stays null
 * until that call is made.
 */
package com.galravan.android.subsystem.companytype.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.companytype.unit.CompanyTypeController;
import com.galravan.android.subsystem.companytype.unit.CompanyTypeView;

import web.application.entity.CompanyType;

public abstract class AbstractCompanyTypeView<C extends CompanyTypeController> extends AbstractEntityView<CompanyType> implements CompanyTypeView<C> {

    protected C controller;

    public AbstractCompanyTypeView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
