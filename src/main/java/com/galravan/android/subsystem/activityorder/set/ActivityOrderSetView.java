/*
 * View contract for an ActivityOrder entity set, typed by the controller bound through
 * setController.
 */
package com.galravan.android.subsystem.activityorder.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ActivityOrder;

public interface ActivityOrderSetView<C extends ActivityOrderSetController> extends EntitySetView<ActivityOrder>{
	
	void setController(C controller);

}
