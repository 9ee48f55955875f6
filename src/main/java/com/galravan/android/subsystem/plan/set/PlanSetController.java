/*
 * Plan set controller contract: entity-set operations plus access to a PlanNavigator.
 */
package com.galravan.android.subsystem.plan.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Plan;

public interface PlanSetController extends EntitySetController<Plan>, HasNavigator<Plan, PlanNavigator> {

}
