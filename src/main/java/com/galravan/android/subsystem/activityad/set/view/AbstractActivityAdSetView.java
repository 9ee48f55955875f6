/*
 * Adds the set controller that a list view of ActivityAd items reports to, on top of the generic
 * entity set view. The controller field stays null until setController is called, so subclasses
 * must not use it from their constructors.
 */
package com.galravan.android.subsystem.activityad.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.activityad.set.ActivityAdSetController;
import com.galravan.android.subsystem.activityad.set.ActivityAdSetView;

import web.application.entity.ActivityAd;

public abstract class AbstractActivityAdSetView<C extends ActivityAdSetController> extends AbstractEntitySetView<ActivityAd> implements ActivityAdSetView<C> {

    protected C controller;

    public AbstractActivityAdSetView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
