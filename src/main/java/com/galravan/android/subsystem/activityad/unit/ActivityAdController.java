/*
 * Names the controller type for a single ActivityAd, adding nothing to the generic entity
 * controller.
 */
package com.galravan.android.subsystem.activityad.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ActivityAd;

public interface ActivityAdController extends EntityController<ActivityAd> {

}
