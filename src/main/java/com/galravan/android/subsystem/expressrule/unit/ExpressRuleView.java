/*
 * View contract for ExpressRule entities that also lets the view be handed its controller, typed
 * by C.
 */
package com.galravan.android.subsystem.expressrule.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ExpressRule;

/**
 * ExpressRule类View
 *
 */
public interface ExpressRuleView<C extends ExpressRuleController> extends EntityView<ExpressRule> {
	
	public void setController(C controller);
	
}
