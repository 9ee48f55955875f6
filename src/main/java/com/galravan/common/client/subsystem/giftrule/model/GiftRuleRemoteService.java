/*
 * Synchronous gift-rule service on top of Model<GiftRule>. find returns a page bounded by offset
 * and limit, using either a GiftRuleConditions or a GiftRuleFilter. findCount returns the matching
 * total for either, and load fetches one rule by id; every call also takes an int ordering
 * argument.
 */
package com.galravan.common.client.subsystem.giftrule.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.giftrule.filter.GiftRuleConditions;
import com.galravan.common.client.subsystem.giftrule.filter.GiftRuleFilter;

import java.util.List;

import web.application.entity.GiftRule;

public interface GiftRuleRemoteService extends Model<GiftRule> {

  public List<GiftRule> find(GiftRuleConditions conditions, int offset, int limit, int ordering) throws Exception;

  public List<GiftRule> find(GiftRuleFilter filter, int offset, int limit, int ordering) throws Exception;

  public int findCount(GiftRuleConditions conditions, int ordering) throws Exception;

  public int findCount(GiftRuleFilter filter, int ordering) throws Exception;

  public GiftRule load(Long id, int ordering);

}
