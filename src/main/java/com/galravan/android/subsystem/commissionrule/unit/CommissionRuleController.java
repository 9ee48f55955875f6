package com.galravan.android.subsystem.commissionrule.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.CommissionRule;

/**
 * Контроллер экранной формы.
 */
public interface CommissionRuleController extends EntityController<CommissionRule> {

}
