/*
 * Base for courier views: extends the generic Courier entity view and stores the controller passed
 * to setController in a protected field. Subclasses can then call back into that controller.
 */
package com.galravan.android.subsystem.courier.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.courier.unit.CourierController;
import com.galravan.android.subsystem.courier.unit.CourierView;

import web.application.entity.Courier;

public abstract class AbstractCourierView<C extends CourierController> extends AbstractEntityView<Courier> implements CourierView<C> {
    
    protected C controller;
    
    public AbstractCourierView(ActivityContext context) {
        super(context);
    }
    
    @Override
    public void setController(C controller) {
        this.controller = controller;
    }
    
}
