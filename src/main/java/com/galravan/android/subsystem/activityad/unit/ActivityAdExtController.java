/*
 * Binds the ActivityAd controller to its text view. createView builds the view, links it back to
 * this controller and keeps it, and refreshView then pushes the current entity into it. Calling
 * refreshView before createView would find the view null.
 */
package com.galravan.android.subsystem.activityad.unit;

import android.view.View;

import com.galravan.android.subsystem.activityad.unit.view.ActivityAdUI;

class ActivityAdExtController extends AbstractActivityAdController {

    protected ActivityAdView<ActivityAdExtController> view;

    @Override
    protected View createView() {
        ActivityAdUI<ActivityAdExtController> view = new ActivityAdUI<ActivityAdExtController>(context);
        view.setController(this);
        this.view = view;
        return view;
    }

    @Override
    protected void refreshView() {
        view.setEntity(getEntity());
    }

}
