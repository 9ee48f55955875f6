/*
 * View contract for a point list that can be bound to a controller of type C.
 */
package com.galravan.android.subsystem.point.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Point;

public interface PointSetView<C extends PointSetController> extends EntitySetView<Point> {

	void setController(C controller);
	
}
