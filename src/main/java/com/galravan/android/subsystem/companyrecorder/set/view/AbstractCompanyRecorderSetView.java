/*
 * Base for company recorder set views that keeps the controller given through setController in a
 * protected field for subclasses to call.
 */
package com.galravan.android.subsystem.companyrecorder.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.companyrecorder.set.CompanyRecorderSetController;
import com.galravan.android.subsystem.companyrecorder.set.CompanyRecorderSetView;

import web.application.entity.CompanyRecorder;

public abstract class AbstractCompanyRecorderSetView<C extends CompanyRecorderSetController> extends
        AbstractEntitySetView<CompanyRecorder> implements CompanyRecorderSetView<C> {

    /**
     * Null until setController runs, so subclass code that uses it, such as paging or row clicks,
     * needs that call first.
     */
    protected C controller;

    public AbstractCompanyRecorderSetView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
