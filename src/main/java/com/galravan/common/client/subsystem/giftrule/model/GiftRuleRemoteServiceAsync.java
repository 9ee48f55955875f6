/*
 * GWT asynchronous counterpart of GiftRuleRemoteService: each method returns void and delivers its
 * result or failure through the trailing AsyncCallback. That result is a List<GiftRule> for find,
 * an Integer for findCount and a GiftRule for load. The second int of findCount and load is named
 * index here, where the synchronous side names it ordering.
 */
package com.galravan.common.client.subsystem.giftrule.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.giftrule.filter.GiftRuleConditions;
import com.galravan.common.client.subsystem.giftrule.filter.GiftRuleFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.GiftRule;

public interface GiftRuleRemoteServiceAsync extends ModelAsync<GiftRule> {

  public void find(GiftRuleConditions conditions, int offset, int limit, int ordering, AsyncCallback<List<GiftRule>> callback);

  public void find(GiftRuleFilter filter, int offset, int limit, int ordering, AsyncCallback<List<GiftRule>> callback);

  public void findCount(GiftRuleConditions filter, int index, AsyncCallback<Integer> callback);

  public void findCount(GiftRuleFilter filter, int index, AsyncCallback<Integer> callback);

  public void load(Long id, int index, AsyncCallback<GiftRule> callback);

}
