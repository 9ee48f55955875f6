/*
 * Adds no methods; it is HistoryPlanRemoteService under another type name.
 */
package com.galravan.common.client.subsystem.historyplan.model;

public interface HistoryPlanService extends HistoryPlanRemoteService {

}
