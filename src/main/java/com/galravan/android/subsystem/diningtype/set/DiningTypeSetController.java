/*
 * Joins the generic entity-set controller contract with access to a dining type navigator and
 * declares no members of its own.
 */
package com.galravan.android.subsystem.diningtype.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.DiningType;

public interface DiningTypeSetController extends EntitySetController<DiningType>, HasNavigator<DiningType, DiningTypeNavigator> {

}
