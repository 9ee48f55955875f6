/*
 * Plan-typed entity controller contract; adds nothing to EntityController.
 */
package com.galravan.android.subsystem.plan.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Plan;

public interface PlanController extends EntityController<Plan> {

}
