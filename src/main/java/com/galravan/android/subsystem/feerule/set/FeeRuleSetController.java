/*
 * Controller contract for a FeeRule list that joins entity-set actions with access to a
 * FeeRuleNavigator.
 */
package com.galravan.android.subsystem.feerule.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.FeeRule;

public interface FeeRuleSetController extends EntitySetController<FeeRule>, HasNavigator<FeeRule, FeeRuleNavigator> {

}
