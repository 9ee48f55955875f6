/*
 * Base for company-type set views. It extends the generic entity-set view and holds the set
 * controller that subclasses use for paging and editing. controller stays null until setController
 * is called.
 */
package com.galravan.android.subsystem.companytype.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.companytype.set.CompanyTypeSetController;
import com.galravan.android.subsystem.companytype.set.CompanyTypeSetView;

import web.application.entity.CompanyType;

public abstract class AbstractCompanyTypeSetView<C extends CompanyTypeSetController> extends AbstractEntitySetView<CompanyType> implements CompanyTypeSetView<C> {

    protected C controller;

    public AbstractCompanyTypeSetView(ActivityContext context) {
        super(context);
    }

    public void setController(C controller) {
        this.controller = controller;
    }

}
