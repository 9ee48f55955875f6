/*
 * Synchronous fee rule service contract that adds queries to the base Model operations.
 */
package com.galravan.common.client.subsystem.feerule.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.feerule.filter.FeeRuleConditions;
import com.galravan.common.client.subsystem.feerule.filter.FeeRuleFilter;

import java.util.List;

import web.application.entity.FeeRule;

public interface FeeRuleRemoteService extends Model<FeeRule> {

  /**
   * Paged lookup by a Conditions object, using start and limit, with depth passed through. The
   * filter overload below takes a FeeRuleFilter instead.
   */
  List<FeeRule> find(FeeRuleConditions entity, int start, int limit, int depth) throws Exception;

  List<FeeRule> find(FeeRuleFilter filter, int start, int limit,
      int depth) throws Exception;

  /**
   * Counts matches for the same arguments as find, without paging, so callers can size pages.
   */
  int findCount(FeeRuleConditions entity, int depth) throws Exception;

  int findCount(FeeRuleFilter filter, int depth) throws Exception;

  /**
   * Loads a single fee rule by id, with depth passed through.
   */
  FeeRule load(Long id, int depth);

}
