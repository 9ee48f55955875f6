/*
 * Asynchronous counterpart of FeeRuleRemoteService for GWT RPC.
 */
package com.galravan.common.client.subsystem.feerule.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.feerule.filter.FeeRuleConditions;
import com.galravan.common.client.subsystem.feerule.filter.FeeRuleFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.FeeRule;

/**
 * Each method mirrors a synchronous one but returns void and takes an AsyncCallback as its last
 * argument. Results reach the callback instead of being returned.
 */
public interface FeeRuleRemoteServiceAsync extends ModelAsync<FeeRule> {

  void find(FeeRuleConditions dto, int from, int limit, int depth, AsyncCallback<List<FeeRule>> callback);

  void find(FeeRuleFilter filter, int from, int limit, int depth,
      AsyncCallback<List<FeeRule>> callback);

  /**
   * The count arrives as an Integer through the callback, matching the int result of the
   * synchronous findCount.
   */
  void findCount(FeeRuleConditions entity, int depth, AsyncCallback<Integer> callback);

  void findCount(FeeRuleFilter filter, int depth,
      AsyncCallback<Integer> callback);

  /**
   * Delivers the loaded FeeRule, or the failure, to the callback.
   */
  void load(Long id, int depth, AsyncCallback<FeeRule> callback);
}
