/*
 * Mirrors CombinationRemoteService for GWT RPC: each query keeps the same arguments, adds a
 * trailing AsyncCallback and returns void, so the result arrives later through the callback. A
 * find delivers a List<Combination>, a count delivers an Integer in place of the synchronous int,
 * and load delivers one Combination.
 */
package com.galravan.common.client.subsystem.combination.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.combination.filter.CombinationConditions;
import com.galravan.common.client.subsystem.combination.filter.CombinationFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Combination;

public interface CombinationRemoteServiceAsync extends ModelAsync<Combination> {

	void find(CombinationConditions combinationConditions, int offset, int limit, int depth, AsyncCallback<List<Combination>> async);
	
	void findCount(CombinationConditions combinationConditions, int depth, AsyncCallback<Integer> async);


	void find(CombinationFilter combinationFilter, int offset, int limit, int depth, AsyncCallback<List<Combination>> async);
	
	void findCount(CombinationFilter combinationFilter, int depth, AsyncCallback<Integer> async);


	/**
	 * @param id 记录的标识
	 */
	void load(Long id, int depth, AsyncCallback<Combination> async);



}
