/*
 * Marker interface that fixes the entity controller type to Area.
 */
package com.galravan.android.subsystem.area.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Area;

public interface AreaController extends EntityController<Area> {
}
