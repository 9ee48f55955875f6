/*
 * Factory that returns a new HistoryPlanGenericFilter, seen only as a HistoryPlanFilter.
 */
package com.galravan.common.client.subsystem.historyplan.filter;

public class HistoryPlanFilterCreator{
    
    public static HistoryPlanFilter create() {
        return new HistoryPlanGenericFilter();
    }
    
}
