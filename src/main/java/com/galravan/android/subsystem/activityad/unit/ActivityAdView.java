/*
 * Lets a view of one ActivityAd be told which controller it reports to, alongside the generic
 * entity view operations.
 */
package com.galravan.android.subsystem.activityad.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ActivityAd;

public interface ActivityAdView<C extends ActivityAdController> extends EntityView<ActivityAd> {

    void setController(C controller);

}
