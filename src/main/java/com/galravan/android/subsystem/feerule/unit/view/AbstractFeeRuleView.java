/*
 * Base for fee-rule views: it inherits entity handling from AbstractEntityView and stores the
 * controller given through setController, leaving rendering to subclasses.
 */
package com.galravan.android.subsystem.feerule.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.feerule.unit.FeeRuleController;
import com.galravan.android.subsystem.feerule.unit.FeeRuleView;

import web.application.entity.FeeRule;

public abstract class AbstractFeeRuleView<C extends FeeRuleController>
extends
AbstractEntityView<FeeRule>
implements
FeeRuleView<C> {

  /**
   * Null until setController is called; FeeRuleExtController sets it right after building the
   * view.
   */
  protected C controller;

  public AbstractFeeRuleView(ActivityContext context) {
    super(context);
  }

  @Override
  public void setController(C controller) {
    this.controller = controller;
  }

}
