/*
 * Builds a HistoryPlanUI, links it back to this controller, and redraws by pushing the current
 * entity into it.
 */
package com.galravan.android.subsystem.historyplan.unit;

import android.view.View;

import com.galravan.android.subsystem.historyplan.unit.view.HistoryPlanUI;

class HistoryPlanExtController extends AbstractHistoryPlanController {

  protected HistoryPlanView<HistoryPlanExtController> view;

  @Override
  protected View createView() {
    HistoryPlanUI<HistoryPlanExtController> view = new HistoryPlanUI<HistoryPlanExtController>(context);
    view.setController(this);
    this.view = view;
    return view;
  }

  @Override
  protected void refreshView() {
    // The view field is set only in createView, so this call needs createView to have run first.
    view.setEntity(getEntity());
  }

}
