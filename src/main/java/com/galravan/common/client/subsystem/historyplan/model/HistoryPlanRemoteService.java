/*
 * Declares the synchronous remote operations for HistoryPlan on top of Model: load one by id, or
 * list and count matches by a HistoryPlanConditions or a HistoryPlanFilter. Each find overload has
 * a findCount twin with the same criteria and depth but no start or offset.
 */
package com.galravan.common.client.subsystem.historyplan.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.historyplan.filter.HistoryPlanConditions;
import com.galravan.common.client.subsystem.historyplan.filter.HistoryPlanFilter;

import java.util.List;

import web.application.entity.HistoryPlan;

public interface HistoryPlanRemoteService extends Model<HistoryPlan> {

    HistoryPlan load(Long id, int depth);

    List<HistoryPlan> find(HistoryPlanConditions conditions, int start, int offset, int depth) throws Exception;

    List<HistoryPlan> find(HistoryPlanFilter filter, int start, int offset, int depth) throws Exception;

    int findCount(HistoryPlanConditions conditions, int depth) throws Exception;

    int findCount(HistoryPlanFilter filter, int depth) throws Exception;

}
