/*
 * Rule-set view that takes the controller it works with, typed to that controller's class.
 */
package com.galravan.android.subsystem.commissionrule.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.CommissionRule;

public interface CommissionRuleSetView <C extends CommissionRuleSetController> extends EntitySetView<CommissionRule> {
	
	void setController(C controller);
	
}
