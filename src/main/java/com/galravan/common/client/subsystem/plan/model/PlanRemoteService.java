/*
 * Declares the synchronous Plan model operations: paged lookup and counting, each taking either a
 * PlanConditions or a PlanFilter, plus loading one plan by id. find and findCount declare
 * Exception, while load declares none.
 */
package com.galravan.common.client.subsystem.plan.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.plan.filter.PlanConditions;
import com.galravan.common.client.subsystem.plan.filter.PlanFilter;

import java.util.List;

import web.application.entity.Plan;

public interface PlanRemoteService extends Model<Plan> {

    List<Plan> find(PlanConditions conditions, int start, int count, int optionsWidth) throws Exception;

    List<Plan> find(PlanFilter filter, int start, int count, int optionsWidth) throws Exception;

    int findCount(PlanConditions conditions, int optionsWidth) throws Exception;

    int findCount(PlanFilter filter, int optionsWidth) throws Exception;

    Plan load(Long id, int optionsMask);

}
