/*
 * View contract for a FeeRule list that accepts its controller, with the controller type set by
 * the generic parameter.
 */
package com.galravan.android.subsystem.feerule.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.FeeRule;

public interface FeeRuleSetView<C extends FeeRuleSetController> extends EntitySetView<FeeRule> {

	void setController(C controller);
	
}
