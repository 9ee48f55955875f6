/*
 * Controller contract for a single point rule; it only fixes EntityController's entity type.
 */
package com.galravan.android.subsystem.pointrule.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.PointRule;

public interface PointRuleController extends EntityController<PointRule> {

}
