/*
 * View contract for one point rule that adds only a typed controller setter.
 */
package com.galravan.android.subsystem.pointrule.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.PointRule;

public interface PointRuleView<C extends PointRuleController> extends EntityView<PointRule> {

    public void setController(C controller);

}
