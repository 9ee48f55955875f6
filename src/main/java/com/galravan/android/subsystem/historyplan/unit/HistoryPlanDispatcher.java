/*
 * Creates the controller for HistoryPlan commands; newController ignores the command and returns a
 * new HistoryPlanExtController each time.
 */
package com.galravan.android.subsystem.historyplan.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.HistoryPlan;

public class HistoryPlanDispatcher extends AbstractEntitySystem<HistoryPlan> {
  
  public HistoryPlanDispatcher() {
    super();
  }
  
  @Override
  protected Controller newController(final Command command) {
    return new HistoryPlanExtController();
  }
  
}
