/*
 * Base for single company recorder views. It keeps the controller given through setController in a
 * protected field for subclasses such as CompanyRecorderUI.
 */
package com.galravan.android.subsystem.companyrecorder.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.companyrecorder.unit.CompanyRecorderController;
import com.galravan.android.subsystem.companyrecorder.unit.CompanyRecorderView;

import web.application.entity.CompanyRecorder;

/**
 * Model驱动的视图（基类）。
 * 
 * @param <C>
 *            控制器的类型。
 */
public abstract class AbstractCompanyRecorderView<C extends CompanyRecorderController> extends
        AbstractEntityView<CompanyRecorder> implements CompanyRecorderView<C> {

    /**
     * Null until setController is called, so subclass code using it depends on that call having
     * happened.
     */
    protected C controller;

    public AbstractCompanyRecorderView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
