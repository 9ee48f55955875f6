/*
 * Base for single-Info views that stores the controller passed to setController. The field is
 * typed by C so that subclasses can call it.
 */
package com.galravan.android.subsystem.info.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.info.unit.InfoController;
import com.galravan.android.subsystem.info.unit.InfoView;

import web.application.entity.Info;

public abstract class AbstractInfoView<C extends InfoController> extends AbstractEntityView<Info> implements InfoView<C> {

    /**
     * Null until setController runs; InfoExtController sets it right after constructing the view.
     */
    protected C controller;

    public AbstractInfoView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
