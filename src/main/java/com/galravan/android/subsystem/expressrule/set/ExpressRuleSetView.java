/*
 * View contract for ExpressRule sets, typed by the controller it is bound to through
 * setController.
 */
package com.galravan.android.subsystem.expressrule.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ExpressRule;

/**
 * Пользовательский интерфейс для связок web.application.entity.ExpressRule.
 * 
 * 
 */
public interface ExpressRuleSetView<C extends ExpressRuleSetController> extends EntitySetView<ExpressRule> {

  void setController(C controller);

}
