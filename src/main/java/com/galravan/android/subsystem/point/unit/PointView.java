/*
 * Point entity view that can be handed the controller of type C it works with.
 */
package com.galravan.android.subsystem.point.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Point;

public interface PointView<C extends PointController> extends EntityView<Point> {

	public void setController(C controller);

}
