/*
 * Plan entity-set view that is bound to a plan set controller of type C.
 */
package com.galravan.android.subsystem.plan.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Plan;

public interface PlanSetView<C extends PlanSetController> extends EntitySetView<Plan> {

	public void setController(C controller);

}
