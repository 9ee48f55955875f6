/*
 * Marks controllers for a single HistoryPlan, adding nothing to the generic entity controller
 * contract.
 */
package com.galravan.android.subsystem.historyplan.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.HistoryPlan;

public interface HistoryPlanController extends EntityController<HistoryPlan> {
	
}
