/*
 * Controller type for ExpressRule entities; it adds nothing to EntityController.
 */
package com.galravan.android.subsystem.expressrule.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ExpressRule;

public interface ExpressRuleController extends EntityController<ExpressRule> {


}
