/*
 * Declares the blocking company query contract: paged lookups by either a conditions object or a
 * filter, a count for the same criteria, and a single load by id. Each of these takes a depth
 * argument.
 */
package com.galravan.common.client.subsystem.company.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.company.filter.CompanyConditions;
import com.galravan.common.client.subsystem.company.filter.CompanyFilter;

import java.util.List;

import web.application.entity.Company;

public interface CompanyRemoteService extends Model<Company> {

	/**
	 * start and limit bound the returned slice, and findCount with the same criteria and depth
	 * gives the total to page over.
	 */
	List<Company> find(CompanyConditions conditions, int start, int limit,
			int depth) throws Exception;

	List<Company> find(CompanyFilter filter, int start, int limit, int depth)
			throws Exception;

	int findCount(CompanyConditions conditions, int depth) throws Exception;

	int findCount(CompanyFilter filter, int depth) throws Exception;

	Company load(Long objectId, int depth);

}
