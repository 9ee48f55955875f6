/*
 * Typed view of a HistoryPlan set; the controller type parameter lets each view receive its exact
 * controller class.
 */
package com.galravan.android.subsystem.historyplan.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.HistoryPlan;

/**
 * Представление набора сущностей
 * 
 */
public interface HistoryPlanSetView<C extends HistoryPlanSetController> extends EntitySetView<HistoryPlan> {
	void setController(C controller);
}
