/*
 * Adds no methods; it is HistoryPlanRemoteServiceAsync under another type name.
 */
package com.galravan.common.client.subsystem.historyplan.model;

public interface HistoryPlanServiceAsync extends HistoryPlanRemoteServiceAsync {

}
