/*
 * Contract for a single-HistoryPlan view that is handed the typed controller driving it.
 */
package com.galravan.android.subsystem.historyplan.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.HistoryPlan;

public interface HistoryPlanView<C extends HistoryPlanController> extends EntityView<HistoryPlan> {
  
  void setController(C controller);
  
}
