/*
 * Synchronous remote contract for reading Evaluation entities, built on Model<Evaluation>. It can
 * load one evaluation by id, or count and page through the matches described either by an
 * EvaluationFilter or by EvaluationConditions. Every method also takes an int depth argument.
 */
package com.galravan.common.client.subsystem.evaluation.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationConditions;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;

import java.util.List;

import web.application.entity.Evaluation;

public interface EvaluationRemoteService extends Model<Evaluation> {

    /**
     * Unlike the query methods, load declares no checked exception.
     */
    public Evaluation load(Long id, int depth);

    /**
     * Paired with find below: the count and the offset/limit page take the same filter and depth
     * arguments.
     */
    int findCount(EvaluationFilter filter, int depth) throws Exception;

    List<Evaluation> find(EvaluationFilter filter, int offset, int limit, int depth) throws Exception;

    /**
     * Overloads of the filter queries that take EvaluationConditions instead. Java picks between
     * the overloads by the argument's static type.
     */
    int findCount(EvaluationConditions conditions, int depth) throws Exception;

    List<Evaluation> find(EvaluationConditions conditions, int offset, int limit, int depth) throws Exception;

}
