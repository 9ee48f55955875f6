/*
 * Area set controller contract whose navigator is typed as AreaNavigator, exposing area filter and
 * tree operations.
 */
package com.galravan.android.subsystem.area.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Area;

public interface AreaSetController extends EntitySetController<Area>, HasNavigator<Area, AreaNavigator> {

}
