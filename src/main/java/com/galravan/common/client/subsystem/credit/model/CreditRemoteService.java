/*
 * Synchronous lookup contract for Credit entities on top of Model. Queries go by CreditConditions
 * or by CreditFilter, each with a list variant paged by offset and limit and a count variant.
 */
package com.galravan.common.client.subsystem.credit.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.credit.filter.CreditConditions;
import com.galravan.common.client.subsystem.credit.filter.CreditFilter;

import web.application.entity.Credit;

public interface CreditRemoteService extends Model<Credit> {

	java.util.List<Credit> find(CreditConditions conditions, int offset, int limit, int mode) throws Exception;

	java.util.List<Credit> find(CreditFilter filter, int offset, int limit, int mode) throws Exception;

	int findCount(CreditConditions conditions, int mode) throws Exception;

	int findCount(CreditFilter filter, int mode) throws Exception;

	/**
	 * Unlike the find methods, load declares no checked exception.
	 */
	Credit load(java.lang.Long uid, int mode);
}
