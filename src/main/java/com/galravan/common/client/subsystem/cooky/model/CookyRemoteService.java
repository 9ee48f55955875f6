/*
 * Declares the synchronous cooky operations: paged find and findCount by CookyConditions or
 * CookyFilter, plus load by id, each with a depth argument.
 */
package com.galravan.common.client.subsystem.cooky.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.cooky.filter.CookyConditions;
import com.galravan.common.client.subsystem.cooky.filter.CookyFilter;

import java.util.List;

import web.application.entity.Cooky;

public interface CookyRemoteService extends Model<Cooky>{

	/**
	 * find and findCount declare throws Exception, while load declares no checked exception.
	 */
	List<Cooky> find(CookyConditions conditions, int start, int limit, int depth) throws Exception;
	List<Cooky> find(CookyFilter filter, int start, int limit, int depth) throws Exception;
	int findCount(CookyConditions conditions, int depth) throws Exception;
	int findCount(CookyFilter filter, int depth) throws Exception;
	Cooky load(Long id, int depth);
	
}
