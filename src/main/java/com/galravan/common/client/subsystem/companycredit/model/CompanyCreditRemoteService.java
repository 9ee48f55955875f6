/*
 * Declares the blocking company-credit query contract: paged lookups by a conditions object or by
 * a filter, counts for the same criteria, and a load by id. Each of these takes a depth argument.
 */
package com.galravan.common.client.subsystem.companycredit.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.companycredit.filter.CompanyCreditConditions;
import com.galravan.common.client.subsystem.companycredit.filter.CompanyCreditFilter;

import java.util.List;

import web.application.entity.CompanyCredit;

public interface CompanyCreditRemoteService extends Model<CompanyCredit> {

	List<CompanyCredit> find(CompanyCreditConditions conditions, int start, int limit,
			int depth) throws Exception;

	/**
	 * A CompanyCreditFilter from CompanyCreditFilterCreator can be passed here. start and limit
	 * bound the slice, and findCount with the same filter gives the total.
	 */
	List<CompanyCredit> find(CompanyCreditFilter filter, int start, int limit, int depth)
			throws Exception;

	int findCount(CompanyCreditConditions conditions, int depth) throws Exception;

	int findCount(CompanyCreditFilter filter, int depth) throws Exception;

	CompanyCredit load(Long objectId, int depth);

}
