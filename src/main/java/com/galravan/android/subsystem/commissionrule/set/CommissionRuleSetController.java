/*
 * Joins the generic entity-set controller contract with access to a commission-rule navigator, and
 * declares nothing of its own.
 */
package com.galravan.android.subsystem.commissionrule.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.CommissionRule;

public interface CommissionRuleSetController extends EntitySetController<CommissionRule>, HasNavigator<CommissionRule, CommissionRuleNavigator> {
	
}
