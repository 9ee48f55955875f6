/*
 * Entity view for FeeRule that also takes the controller driving it, typed by C so each view knows
 * its exact controller.
 */
package com.galravan.android.subsystem.feerule.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.FeeRule;

public interface FeeRuleView<C extends FeeRuleController>
extends
EntityView<FeeRule> {

  void setController(C controller);

}
