package com.galravan.android.subsystem.expressrule.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ExpressRule;

/**
 * Контроллер множества объектов {@link ExpressRule}.
 * 
 * 
 */
public interface ExpressRuleSetController extends EntitySetController<ExpressRule>, HasNavigator<ExpressRule, ExpressRuleNavigator> {

}
