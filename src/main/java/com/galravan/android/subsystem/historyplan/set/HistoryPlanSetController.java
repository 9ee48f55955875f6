package com.galravan.android.subsystem.historyplan.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.HistoryPlan;

/**
 * Контроллер набора сущностей
 * 
 * 
 */
public interface HistoryPlanSetController extends EntitySetController<HistoryPlan>, HasNavigator<HistoryPlan, HistoryPlanNavigator> {

}
