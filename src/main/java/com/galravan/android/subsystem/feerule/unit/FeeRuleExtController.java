/*
 * Concrete fee-rule controller that builds a FeeRuleUI, links it back to itself, and pushes the
 * current entity into it on each refresh.
 */
package com.galravan.android.subsystem.feerule.unit;

import android.view.View;

import com.galravan.android.subsystem.feerule.unit.view.FeeRuleUI;

class FeeRuleExtController extends
AbstractFeeRuleController {

  protected FeeRuleView<FeeRuleExtController> view;

  @Override
  protected View createView() {
    FeeRuleUI<FeeRuleExtController> view = new FeeRuleUI<>(context);
    view.setController(this);
    // Kept in the field so refreshView writes to this same instance; it stays null until
    // createView runs.
    this.view = view;
    return view;
  }

  @Override
  protected void refreshView() {
    view.setEntity(getEntity());
  }

}
