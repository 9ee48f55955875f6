/*
 * View contract for activity ad lists whose type parameter lets it hold the concrete controller
 * type.
 */
package com.galravan.android.subsystem.activityad.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ActivityAd;

public interface ActivityAdSetView<C extends ActivityAdSetController>
extends EntitySetView<ActivityAd> {

	public void setController(C controller);

}
