/*
 * Controller contract for a set of ActivityOrder entities that also exposes an
 * ActivityOrderNavigator for paging.
 */
package com.galravan.android.subsystem.activityorder.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ActivityOrder;

public interface ActivityOrderSetController extends
		EntitySetController<ActivityOrder>, HasNavigator<ActivityOrder,ActivityOrderNavigator> {

}
