/*
 * Declares the synchronous Combination queries. Each lookup takes either a CombinationConditions
 * or a CombinationFilter, and each is paired with a count that takes the same criterion and depth.
 * There is also a load by id. The find methods page their results with offset and limit, and every
 * method carries a depth argument.
 */
package com.galravan.common.client.subsystem.combination.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.combination.filter.CombinationConditions;
import com.galravan.common.client.subsystem.combination.filter.CombinationFilter;

import java.util.List;

import web.application.entity.Combination;

public interface CombinationRemoteService extends Model<Combination> {

	public List<Combination> find(CombinationConditions combinationConditions, int offset, int limit, int depth) throws Exception;

	public int findCount(CombinationConditions combinationConditions, int depth) throws Exception;

	public List<Combination> find(CombinationFilter combinationFilter, int offset, int limit, int depth) throws Exception;

	public int findCount(CombinationFilter combinationFilter, int depth) throws Exception;


	/**
	 * @param id 记录的标识
	 * @return 指定记录
	 */
	public Combination load(Long id, int depth);



}
