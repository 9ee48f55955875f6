/*
 * Plan entity view that can also be given a controller of type C.
 */
package com.galravan.android.subsystem.plan.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Plan;

public interface PlanView<C extends PlanController> extends EntityView<Plan> {

	void setController(C controller);
	
}
