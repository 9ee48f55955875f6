/*
 * Base for Info set views that holds the controller passed to setController. The field is typed by
 * C, so subclasses can call the InfoSetController methods directly.
 */
package com.galravan.android.subsystem.info.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.info.set.InfoSetController;
import com.galravan.android.subsystem.info.set.InfoSetView;

import web.application.entity.Info;

public abstract class AbstractInfoSetView<C extends InfoSetController>
        extends AbstractEntitySetView<Info> implements InfoSetView<C> {

    /**
     * Null until setController is called, so event handlers that use it need the controller set
     * first.
     */
    protected C controller;

    public AbstractInfoSetView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
