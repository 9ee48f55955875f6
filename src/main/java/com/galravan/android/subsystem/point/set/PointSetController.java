/*
 * Point list controller type combining entity-set operations with access to a PointNavigator.
 */
package com.galravan.android.subsystem.point.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Point;

public interface PointSetController extends EntitySetController<Point>, HasNavigator<Point, PointNavigator> {
}
