/*
 * Controller contract combining entity-set operations with a navigator typed as
 * ActivityAdNavigator.
 */
package com.galravan.android.subsystem.activityad.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ActivityAd;

public interface ActivityAdSetController
extends EntitySetController<ActivityAd>, HasNavigator<ActivityAd, ActivityAdNavigator> {

}
