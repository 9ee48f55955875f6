/*
 * Stores the controller passed to setController for views of a single ActivityAd. The field stays
 * null until then, so subclass constructors, which run before setController can be called, must
 * not use it.
 */
package com.galravan.android.subsystem.activityad.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.activityad.unit.ActivityAdController;
import com.galravan.android.subsystem.activityad.unit.ActivityAdView;

import web.application.entity.ActivityAd;

public abstract class AbstractActivityAdView<C extends ActivityAdController> extends AbstractEntityView<ActivityAd> implements ActivityAdView<C> {

    protected C controller;

    public AbstractActivityAdView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
