/*
 * Base class for views of a single ActivityOrder that also hold a controller of the type parameter
 * C. Entity handling comes from AbstractEntityView. This class only adds storage for the
 * controller. Subclasses read it through the protected field, which stays null until setController
 * has been called.
 */
package com.galravan.android.subsystem.activityorder.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.activityorder.unit.ActivityOrderController;
import com.galravan.android.subsystem.activityorder.unit.ActivityOrderView;

import web.application.entity.ActivityOrder;

public abstract class AbstractActivityOrderView <C extends ActivityOrderController> extends AbstractEntityView<ActivityOrder> implements ActivityOrderView<C> {

    protected C controller;

    public AbstractActivityOrderView(ActivityContext context) {
        super(context);
    }

    /* (non-Javadoc)
     * @see com.galravan.android.subsystem.activityorder.unit.ActivityOrderView#setController(com.galravan.android.subsystem.activityorder.unit.ActivityOrderController)
     */
    @Override
    public void setController(C controller) {
        this.controller = controller;
    }
    
}
