/*
 * Binds the generic entity controller contract to Point, adding no members.
 */
package com.galravan.android.subsystem.point.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Point;

public interface PointController extends EntityController<Point> {

}
